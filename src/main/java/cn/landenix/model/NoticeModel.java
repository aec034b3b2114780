/*
 * Holds a paged notice list: code and msg, then a DataBean with the record count, the page count
 * and the rows for the current request. Each RowsBean is one notice with an id, a type, a title,
 * content and a creation time kept as text. ProfitCashListModel and RepaymentListModel use the
 * same total/totalPage/rows layout, though the three are separate classes.
 */
package cn.landenix.model;

import java.util.List;

/**
 * 公告 notice/list
 */
public class NoticeModel {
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
         * total and totalPage are independent ints that read 0 when absent; nothing here keeps
         * them consistent with each other or with rows.size().
         */
        private int total;
        private int totalPage;//总页数
        /**
         * Null until set, so code that pages through results must cope with rows being null as
         * well as empty.
         */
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
            private int notid;
            private int nottype;
            private String nottitle;
            private String notcontent;
            /**
             * Kept as text, so sorting or date arithmetic needs parsing first.
             */
            private String createtime;

            public int getNotid() {
                return notid;
            }

            public void setNotid(int notid) {
                this.notid = notid;
            }

            public int getNottype() {
                return nottype;
            }

            public void setNottype(int nottype) {
                this.nottype = nottype;
            }

            public String getNottitle() {
                return nottitle;
            }

            public void setNottitle(String nottitle) {
                this.nottitle = nottitle;
            }

            public String getNotcontent() {
                return notcontent;
            }

            public void setNotcontent(String notcontent) {
                this.notcontent = notcontent;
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
