package cn.valbelia.yiliubakgj.model;

/**
 * 还款金余额 payback/paymoney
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
        private String accamount;

        public String getAccamount() {
            return accamount;
        }

        public void setAccamount(String accamount) {
            this.accamount = accamount;
        }
    }
}
