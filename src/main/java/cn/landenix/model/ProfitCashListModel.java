/*
 * Holds a paged withdrawal-history response: code, msg and a DataBean with the record count, the
 * page count and one page of rows. Each RowsBean is a single withdrawal with its id, amount, fee,
 * arrived amount, bank name, card number, status and creation time. Amounts are Strings, so the
 * class does no arithmetic and never checks that the amount minus the fee equals the arrived
 * value.
 */
package cn.landenix.model;

import java.util.List;

/**
 * 提现记录 commissioncash/getlist
 */
public class ProfitCashListModel {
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
        /**
         * Both counters are ints that read 0 when absent, and rows may still be null, so an empty
         * result can show up as total 0 with rows null.
         */
        private int total;
        private int totalPage;//总页数
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            /**
             * The withdrawal id is a String, the same type as ProfitCashModle.DataBean.wdiid, so a
             * saved withdrawal's id can be matched against these rows with equals.
             */
            private String wdiid;
            /**
             * wdiamt, fee and arrive are kept as text: "100.00" stays "100.00", whereas a double
             * would print 100.0.
             */
            private String wdiamt;//金额
            private String fee;
            private String arrive;//到账
            private String bankName;
            private String cardno;
            /**
             * An int, so an absent status reads as 0, which differs from the listed value 1.
             */
            private int status;//1 已到账
            private String createtime;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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
