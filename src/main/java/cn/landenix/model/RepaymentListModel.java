/*
 * Holds a paged account-statement response: code, msg and a DataBean with the record count, the
 * page count and one page of entries. Each RowsBean records an account type, a direction, an
 * amount, the balance, a remark and a creation time. Nothing here computes balances; each row's
 * balance is whatever text was set.
 */
package cn.landenix.model;

import java.util.List;

/**
 * 账户流水 payback/paybacklist
 */
public class RepaymentListModel {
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
         * These ints read 0 when absent; nothing keeps total, totalPage and rows.size() in step.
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
             * acctype has no value list here; RepaymentModel.DataBean has a similar field,
             * accType, which differs in case and lists 0 and 1.
             */
            private int acctype;
            /**
             * An absent direction reads as 0, which is neither listed value.
             */
            private int comtype;//1 入账 2 出账
            /**
             * amount and balance are Strings, so summing rows requires parsing each one.
             */
            private String amount;
            private String balance;
            private String remark;
            private String createtime;

            public int getAcctype() {
                return acctype;
            }

            public void setAcctype(int acctype) {
                this.acctype = acctype;
            }

            public int getComtype() {
                return comtype;
            }

            public void setComtype(int comtype) {
                this.comtype = comtype;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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
