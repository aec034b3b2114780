/*
 * Holds a parsed referral-count reply: a code and message pair plus a nested DataBean with three
 * counters. Every field is filled through setters and read through getters, with no logic or
 * checks.
 */
package cn.valbelia.yiliubakgj.model;

/**
 * 推荐人数 merchant/getCountMer
 */
public class UserShareModel {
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

    /**
     * The counters are plain ints, so any that is never set stays 0. Nothing here checks that
     * hasReal plus notReal equals countAll.
     */
    public static class DataBean {
        private int hasReal;//已实名
        private int notReal;//未实名
        private int countAll;//全部

        public int getHasReal() {
            return hasReal;
        }

        public void setHasReal(int hasReal) {
            this.hasReal = hasReal;
        }

        public int getNotReal() {
            return notReal;
        }

        public void setNotReal(int notReal) {
            this.notReal = notReal;
        }

        public int getCountAll() {
            return countAll;
        }

        public void setCountAll(int countAll) {
            this.countAll = countAll;
        }
    }
}
