/*
 * Response shared by two merchant list requests: code and msg, then data with only a rows list.
 * Each row is one merchant with an id, name, mobile, an int merReal and a time string.
 */
package cn.valbelia.yiliubakgj.model;

import java.util.List;

/**
 * 分享用户列表 merchant/getMerchantByMerReal, merchant/getMerchantByMerId
 */
public class UserShareListModel {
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
         * There is no total or page count beside rows, so the result size is known only from
         * rows.size().
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private String merId;
            private String merName;
            private String merMobile;
            /**
             * Same field name as the value SpLoginUser.getMerReal reads, whose codes are
             * documented there.
             */
            private int merReal;
            private String merTime;

            public String getMerId() {
                return merId;
            }

            public void setMerId(String merId) {
                this.merId = merId;
            }

            public String getMerName() {
                return merName;
            }

            public void setMerName(String merName) {
                this.merName = merName;
            }

            public String getMerMobile() {
                return merMobile;
            }

            public void setMerMobile(String merMobile) {
                this.merMobile = merMobile;
            }

            public int getMerReal() {
                return merReal;
            }

            public void setMerReal(int merReal) {
                this.merReal = merReal;
            }

            public String getMerTime() {
                return merTime;
            }

            public void setMerTime(String merTime) {
                this.merTime = merTime;
            }
        }
    }
}
