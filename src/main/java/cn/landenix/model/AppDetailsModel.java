/*
 * Holds an app-details response as a code, a msg and one DataBean of app-wide settings: platform
 * versions and download links, agreement, guide and manual content, support contact data, logo,
 * name and status flags. The bean only stores what it is given; no field is checked, defaulted or
 * derived, so every rule about these values lives in the code that reads them.
 */
package cn.landenix.model;

/**
 * 应用详情 app/details
 */
public class AppDetailsModel {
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
        private String appagree;//用户协议
        /**
         * The Android (appandforce), general (appforce) and iOS (appiosforce) force flags are
         * plain ints, so a flag absent from the data reads as 0, the same as an explicit 0.
         */
        private int appandforce;
        /**
         * Versions are kept as Strings, so String.compareTo would order "1.10" before "1.9";
         * comparing versions numerically needs the parts split and parsed first.
         */
        private String appandversion;//安卓最新版本
        private String appandurl;//安卓下载地址
        private String appcontact;
        private String appcrediturl;
        /**
         * Customer-service key and hours are opaque strings; nothing here parses appcustime into a
         * time range.
         */
        private String appcuskey;//客服 key
        private String appcustime;//客服时间
        private int appforce;
        private String appguide;
        private int appiosforce;
        /**
         * iOS counterpart of appandurl; together with appiosversion and appiosforce it mirrors the
         * Android trio above.
         */
        private String appiosurl;
        private String appiosversion;
        private String applogo;
        private String appmanual;//使用说明
        private String appname;
        /**
         * Another int, so an absent status cannot be told apart from 0.
         */
        private int appstatus;
        private String apptelephone;//客服电话
        /**
         * Boxed Boolean rather than boolean, so it is null when never set; unboxing it directly,
         * as in if (getEffectiveDate()), throws NullPointerException, while
         * Boolean.TRUE.equals(getEffectiveDate()) treats null as false.
         */
        private Boolean effectiveDate;//是否走智能认证

        public String getAppagree() {
            return appagree;
        }

        public void setAppagree(String appagree) {
            this.appagree = appagree;
        }

        public int getAppandforce() {
            return appandforce;
        }

        public void setAppandforce(int appandforce) {
            this.appandforce = appandforce;
        }

        public String getAppandversion() {
            return appandversion;
        }

        public void setAppandversion(String appandversion) {
            this.appandversion = appandversion;
        }

        public String getAppandurl() {
            return appandurl;
        }

        public void setAppandurl(String appandurl) {
            this.appandurl = appandurl;
        }

        public String getAppcontact() {
            return appcontact;
        }

        public void setAppcontact(String appcontact) {
            this.appcontact = appcontact;
        }

        public String getAppcrediturl() {
            return appcrediturl;
        }

        public void setAppcrediturl(String appcrediturl) {
            this.appcrediturl = appcrediturl;
        }

        public String getAppcuskey() {
            return appcuskey;
        }

        public void setAppcuskey(String appcuskey) {
            this.appcuskey = appcuskey;
        }

        public String getAppcustime() {
            return appcustime;
        }

        public void setAppcustime(String appcustime) {
            this.appcustime = appcustime;
        }

        public int getAppforce() {
            return appforce;
        }

        public void setAppforce(int appforce) {
            this.appforce = appforce;
        }

        public String getAppguide() {
            return appguide;
        }

        public void setAppguide(String appguide) {
            this.appguide = appguide;
        }

        public int getAppiosforce() {
            return appiosforce;
        }

        public void setAppiosforce(int appiosforce) {
            this.appiosforce = appiosforce;
        }

        public String getAppiosurl() {
            return appiosurl;
        }

        public void setAppiosurl(String appiosurl) {
            this.appiosurl = appiosurl;
        }

        public String getAppiosversion() {
            return appiosversion;
        }

        public void setAppiosversion(String appiosversion) {
            this.appiosversion = appiosversion;
        }

        public String getApplogo() {
            return applogo;
        }

        public void setApplogo(String applogo) {
            this.applogo = applogo;
        }

        public String getAppmanual() {
            return appmanual;
        }

        public void setAppmanual(String appmanual) {
            this.appmanual = appmanual;
        }

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public int getAppstatus() {
            return appstatus;
        }

        public void setAppstatus(int appstatus) {
            this.appstatus = appstatus;
        }

        public String getApptelephone() {
            return apptelephone;
        }

        public void setApptelephone(String apptelephone) {
            this.apptelephone = apptelephone;
        }

        /**
         * Returns the boxed value as stored, including null.
         */
        public Boolean getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(Boolean effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}
