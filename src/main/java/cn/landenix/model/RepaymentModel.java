/*
 * Holds an account-balance response: code, msg and a DataBean with the balance text, the account
 * type and the merchant id.
 */
package cn.landenix.model;

/**
 * 账户余额 payback/paymoney
 */
public class RepaymentModel {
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
        private String accamount;//余额
        /**
         * Because 0 is both a listed type and the int default, a response without accType reads as
         * the first account type.
         */
        private int accType;//0 激励金 1 还款金
        /**
         * Lower-case merid, matching PersonaMsgModel's merid field rather than its merId.
         */
        private String merid;

        public String getAccamount() {
            return accamount;
        }

        public void setAccamount(String accamount) {
            this.accamount = accamount;
        }

        public int getAccType() {
            return accType;
        }

        public void setAccType(int accType) {
            this.accType = accType;
        }

        public String getMerid() {
            return merid;
        }

        public void setMerid(String merid) {
            this.merid = merid;
        }
    }
}
