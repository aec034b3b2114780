/*
 * One response shape shared by two requests: a code, a msg and a DataBean whose fields cover both
 * the SMS-code keys and the verification result (order number, status, real-name flag). Whichever
 * request filled it, the fields that response lacks remain at Java defaults: null for the strings
 * and 0 for the ints.
 */
package cn.landenix.model;

/**
 * 短信验证码 smscode/send, 认证结果 auth/queryauthentication
 */
public class MsgCodeModel {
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
        private String smsKey;
        private String verfKey;
        private String realorder;
        private int status;
        /**
         * A merReal of 0 may mean either an explicit 0 or no value at all; the int cannot tell
         * them apart.
         */
        private int merReal;

        public String getSmsKey() {
            return smsKey;
        }

        public void setSmsKey(String smsKey) {
            this.smsKey = smsKey;
        }

        public String getVerfKey() {
            return verfKey;
        }

        public void setVerfKey(String verfKey) {
            this.verfKey = verfKey;
        }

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

        public int getMerReal() {
            return merReal;
        }

        public void setMerReal(int merReal) {
            this.merReal = merReal;
        }
    }
}
