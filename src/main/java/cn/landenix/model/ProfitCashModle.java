/*
 * Holds the result of saving a withdrawal or repayment: code, msg and a DataBean with the new
 * record's id, requested amount, fee, arrived amount and status. Its DataBean repeats the leading
 * fields of ProfitCashListModel.RowsBean without the bank, card or time, but the two types are
 * unrelated, so values move between them only by copying.
 */
package cn.landenix.model;

/**
 * 提现/还款 withdrawal/save
 */
public class ProfitCashModle {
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
        private String wdiid;
        private String wdiamt;
        private String fee;
        private String arrive;
        /**
         * status has the same int type as the history rows' status, so the two compare directly;
         * an absent value reads as 0.
         */
        private int status;

        public String getWdiid() {
            return wdiid;
        }

        public void setWdiid(String wdiid) {
            this.wdiid = wdiid;
        }

        public String getWdiamt() {
            return wdiamt;
        }

        public void setWdiamt(String wdiamt) {
            this.wdiamt = wdiamt;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getArrive() {
            return arrive;
        }

        public void setArrive(String arrive) {
            this.arrive = arrive;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
