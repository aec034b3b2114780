/*
 * Holds the response to submitting identity verification: code, msg and a DataBean with the
 * verification order number and an int status.
 */
package cn.landenix.model;

/**
 * 实名认证提交 auth/authentication
 */
public class LiveCertificationModel {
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
        private String realorder;//认证单号
        /**
         * Int status, so an absent value reads as 0. The same realorder and status pair also
         * appears in MsgCodeModel's DataBean, though the two beans are unrelated types.
         */
        private int status;

        public String getRealorder() {
            return realorder;
        }

        public void setRealorder(String realorder) {
            this.realorder = realorder;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
