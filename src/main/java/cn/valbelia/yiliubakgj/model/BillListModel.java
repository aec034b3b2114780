/*
 * Response for the bill requests: code and msg, then data with repayment and consumption totals
 * and a rows list of single records. Each record holds a bank name, card number, an int type, an
 * amount and a creation time. The totals and amounts are strings, so any arithmetic needs parsing
 * first.
 */
package cn.valbelia.yiliubakgj.model;

import java.util.List;

/**
 * 账单 bill/billtotal (合计), bill/billtotalandlist (合计与明细)
 */
public class BillListModel {
    private String code;
    private String msg;
    /**
     * Null until setData is called, so callers check it before reading totals or rows.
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
     * The two totals arrive ready-made; nothing in this class derives them from rows.
     */
    public static class DataBean {
        private String repayTotal;
        private String consumeTotal;
        private List<RowsBean> rows;

        public String getRepayTotal() {
            return repayTotal;
        }

        public void setRepayTotal(String repayTotal) {
            this.repayTotal = repayTotal;
        }

        public String getConsumeTotal() {
            return consumeTotal;
        }

        public void setConsumeTotal(String consumeTotal) {
            this.consumeTotal = consumeTotal;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One bill record. Its type is an int, unlike the string type in IncomeDetailItem rows, so
         * the two need different comparisons.
         */
        public static class RowsBean {
            private String bankName;
            private String cardno;
            private int type;
            private String amount;
            private String createtime;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCardno() {
                return cardno;
            }

            public void setCardno(String cardno) {
                this.cardno = cardno;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
