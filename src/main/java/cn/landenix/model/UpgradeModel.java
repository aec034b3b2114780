/*
 * Holds the reply of the member-level list: a code and message, then a list with one DataBean per
 * level giving its rates, withdrawal figure, upgrade cost and whether it is the user's level now.
 */
package cn.landenix.model;

import java.util.List;

/**
 * 会员等级 upgrade/getuplist
 */
public class UpgradeModel {
    private String code;
    private String msg;
    /**
     * Null until set and possibly empty; callers must handle both before walking the levels.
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
         * The level id is an int here, while UpgradeMoneyModel stores the level it upgrades to as
         * a String, so matching the two needs a conversion.
         */
        private int typeid;
        private String typeName;
        /**
         * Rates, withdrawal and cost are kept as the strings received, so they can be shown as
         * sent but must be parsed before any arithmetic.
         */
        private String typeRate;
        private String typeFastRate;
        private String withdrawal;
        private String goupcost;
        /**
         * A boolean defaults to false, so a level whose flag is never set is treated as not
         * current.
         */
        private boolean current;//当前等级

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeRate() {
            return typeRate;
        }

        public void setTypeRate(String typeRate) {
            this.typeRate = typeRate;
        }

        public String getTypeFastRate() {
            return typeFastRate;
        }

        public void setTypeFastRate(String typeFastRate) {
            this.typeFastRate = typeFastRate;
        }

        public String getWithdrawal() {
            return withdrawal;
        }

        public void setWithdrawal(String withdrawal) {
            this.withdrawal = withdrawal;
        }

        public String getGoupcost() {
            return goupcost;
        }

        public void setGoupcost(String goupcost) {
            this.goupcost = goupcost;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }
    }
}
