/*
 * Holds a merchant profile response: code, msg and a DataBean with identity, contact,
 * registration, real-name state, avatar, level, rates, fee and permission flags. LoginUser extends
 * this class without adding members, so a login result and a profile lookup fill the same DataBean
 * type. tokenId is the one field whose presence depends on which request produced the object. All
 * values are stored as received, with no checks.
 */
package cn.landenix.model;

/**
 * 个人信息 merchant/getmerchantinfo (登录返回同样的信息, 另带 tokenId)
 */
public class PersonaMsgModel {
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
        private String tokenId;//只有登录返回
        private String merId;
        /**
         * merId and merid are two distinct fields because Java names are case-sensitive; setting
         * one leaves the other null, so code reading the merchant id must know which key its
         * response used.
         */
        private String merid;
        private String merName;
        private String merMobile;
        private String merCode;//商户号
        private String merTime;//注册时间
        /**
         * Because this is an int, a response without the key reads as 0, which cannot be told
         * apart from an explicit first state.
         */
        private int merReal;//0 未实名 1 已实名 2 审核中
        private String merRealTime;
        private String merImg;//头像
        private String typeName;//等级
        /**
         * typeRate, typeFastRate and withdrawal stay Strings, so text such as "0.60" is kept
         * exactly; arithmetic needs new BigDecimal(...) or similar parsing first.
         */
        private String typeRate;
        private String typeFastRate;
        private String withdrawal;//每笔提现手续费
        /**
         * merAgent and commission read 0 when absent, the same value as the no-permission case, so
         * a missing key reads like no permission.
         */
        private int merAgent;//0 不是代理商
        private int commission;//0 没有激励金权限

        /**
         * On a LoginUser this getter yields the session token; on a plain profile result it
         * returns null.
         */
        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getMerid() {
            return merid;
        }

        public void setMerid(String merid) {
            this.merid = merid;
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

        public String getMerCode() {
            return merCode;
        }

        public void setMerCode(String merCode) {
            this.merCode = merCode;
        }

        public String getMerTime() {
            return merTime;
        }

        public void setMerTime(String merTime) {
            this.merTime = merTime;
        }

        public int getMerReal() {
            return merReal;
        }

        public void setMerReal(int merReal) {
            this.merReal = merReal;
        }

        public String getMerRealTime() {
            return merRealTime;
        }

        public void setMerRealTime(String merRealTime) {
            this.merRealTime = merRealTime;
        }

        public String getMerImg() {
            return merImg;
        }

        public void setMerImg(String merImg) {
            this.merImg = merImg;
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

        public int getMerAgent() {
            return merAgent;
        }

        public void setMerAgent(int merAgent) {
            this.merAgent = merAgent;
        }

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }
    }
}
