/*
 * Holds a registration response: code, msg and a DataBean with the new merchant id and a tokenId.
 * Both are plain Strings with no validation, so a missing key leaves null.
 */
package cn.landenix.model;

/**
 * 注册 user/adduser
 */
public class NewRegisteModel {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String merId;
        /**
         * Same property name as tokenId in PersonaMsgModel.DataBean, but the two beans are
         * unrelated types.
         */
        private String tokenId;

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }
    }
}
