/*
 * Holds the reply listing the ways to upgrade: a code and message, then one DataBean per option
 * with its target level, remark, cost and two flags for payment routes.
 */
package cn.landenix.model;

import java.util.List;

/**
 * 升级方式 upgrade/goupmodel
 */
public class UpgradeMoneyModel {
    private String code;
    private String msg;
    /**
     * Null until set; an empty list means no upgrade option was offered.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Every field is a String, including the ids and the flags, so comparisons must be string
         * comparisons.
         */
        private String goid;
        private String gouplastid;//升级到的等级
        private String goupremark;
        private String goupcost;//费用
        /**
         * A flag that never arrives stays null rather than becoming "0", so checks should compare
         * "1".equals(value) to stay clear of null.
         */
        private String goupext;//1 可用激活码
        /**
         * Same rule as goupext: only the string "1" means yes, and null means the flag was not
         * set.
         */
        private String onlinepayment;//1 可在线支付

        public String getGoid() {
            return goid;
        }

        public void setGoid(String goid) {
            this.goid = goid;
        }

        public String getGouplastid() {
            return gouplastid;
        }

        public void setGouplastid(String gouplastid) {
            this.gouplastid = gouplastid;
        }

        public String getGoupremark() {
            return goupremark;
        }

        public void setGoupremark(String goupremark) {
            this.goupremark = goupremark;
        }

        public String getGoupcost() {
            return goupcost;
        }

        public void setGoupcost(String goupcost) {
            this.goupcost = goupcost;
        }

        public String getGoupext() {
            return goupext;
        }

        public void setGoupext(String goupext) {
            this.goupext = goupext;
        }

        public String getOnlinepayment() {
            return onlinepayment;
        }

        public void setOnlinepayment(String onlinepayment) {
            this.onlinepayment = onlinepayment;
        }
    }
}
