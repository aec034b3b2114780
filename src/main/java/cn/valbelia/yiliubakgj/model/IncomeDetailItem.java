/*
 * Response for income details: code and msg, then data with a summed rebate amount, total, page
 * count and rows. Each row is one rebate entry with an int id, an amount, the name and mobile of
 * the merchant it came from, a type string and a creation time. All amounts are strings.
 */
package cn.valbelia.yiliubakgj.model;

import java.util.List;

/**
 * 收益明细 merchant/getmerreb
 */
public class IncomeDetailItem {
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
         * Read as supplied; nothing here adds up rows, so it need not equal the sum of one loaded
         * page when totalPage is above 1.
         */
        private String rebamount;//合计
        private int total;
        /**
         * Comparing it with the requested page tells whether to load more; with totalPage 2, page
         * 2 is the last.
         */
        private int totalPage;//总页数
        private List<RowsBean> rows;

        public String getRebamount() {
            return rebamount;
        }

        public void setRebamount(String rebamount) {
            this.rebamount = rebamount;
        }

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
            private int rebid;
            private String rebamount;
            private String fromMerName;
            private String fromMobile;
            /**
             * A string here, whereas BillListModel rows use an int type.
             */
            private String rebtype;
            private String createtime;

            public int getRebid() {
                return rebid;
            }

            public void setRebid(int rebid) {
                this.rebid = rebid;
            }

            public String getRebamount() {
                return rebamount;
            }

            public void setRebamount(String rebamount) {
                this.rebamount = rebamount;
            }

            public String getFromMerName() {
                return fromMerName;
            }

            public void setFromMerName(String fromMerName) {
                this.fromMerName = fromMerName;
            }

            public String getFromMobile() {
                return fromMobile;
            }

            public void setFromMobile(String fromMobile) {
                this.fromMobile = fromMobile;
            }

            public String getRebtype() {
                return rebtype;
            }

            public void setRebtype(String rebtype) {
                this.rebtype = rebtype;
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
