/*
 * Holds the reply of the notification-switch request: a code and message, plus one DataBean whose
 * five int fields each carry the state of one switch.
 */
package cn.landenix.model;

/**
 * 通知开关 user/functionopen (0 关)
 */
public class SetModel {
    private String code;
    private String msg;
    /**
     * Stays null until set, so a reply without data leaves it null and callers must check it
     * before reading any switch.
     */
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

    /**
     * An int field that is never set stays 0, which is the same value as a switch turned off, so a
     * switch missing from the reply reads as off.
     */
    public static class DataBean {
        private int repaymentdate;//还款日
        private int planfail;//计划失败
        private int transaction;//交易
        private int withdrawals;//提现
        private int repayment;//还款

        public int getRepaymentdate() {
            return repaymentdate;
        }

        public void setRepaymentdate(int repaymentdate) {
            this.repaymentdate = repaymentdate;
        }

        public int getPlanfail() {
            return planfail;
        }

        public void setPlanfail(int planfail) {
            this.planfail = planfail;
        }

        public int getTransaction() {
            return transaction;
        }

        public void setTransaction(int transaction) {
            this.transaction = transaction;
        }

        public int getWithdrawals() {
            return withdrawals;
        }

        public void setWithdrawals(int withdrawals) {
            this.withdrawals = withdrawals;
        }

        public int getRepayment() {
            return repayment;
        }

        public void setRepayment(int repayment) {
            this.repayment = repayment;
        }
    }
}
