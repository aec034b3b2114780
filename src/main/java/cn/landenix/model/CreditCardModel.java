/*
 * Holds a card-list response: code, msg and a list of DataBean entries, one per card, each with
 * ids, bank, masked and full numbers, holder name, type, default flag and rate. CardInfoModel
 * extends it without adding members, so both names share this exact shape and any change here
 * changes both.
 */
package cn.landenix.model;

import java.util.List;

/**
 * 银行卡列表 speedRepay/cardList
 */
public class CreditCardModel {
    private String code;
    private String msg;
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
         * cardid, cardtype, bankid and isdefault are ints, so any of them missing from the data
         * reads as 0; for cardtype and isdefault that is the same as an ordinary "not 1" value.
         */
        private int cardid;
        private int cardtype;//1 信用卡
        private int bankid;
        private String bankName;
        /**
         * cardno and cardacctid are separate fields and setting one never fills the other, so code
         * that shows a card and code that needs the full number read different getters.
         */
        private String cardno;//卡号(掩码)
        private String cardacctid;//卡号
        private String cardacctname;//持卡人
        private int isdefault;//1 默认卡
        /**
         * Kept as text, so any rate arithmetic must parse it first.
         */
        private String typeRate;

        public int getCardid() {
            return cardid;
        }

        public void setCardid(int cardid) {
            this.cardid = cardid;
        }

        public int getCardtype() {
            return cardtype;
        }

        public void setCardtype(int cardtype) {
            this.cardtype = cardtype;
        }

        public int getBankid() {
            return bankid;
        }

        public void setBankid(int bankid) {
            this.bankid = bankid;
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

        public String getCardacctid() {
            return cardacctid;
        }

        public void setCardacctid(String cardacctid) {
            this.cardacctid = cardacctid;
        }

        public String getCardacctname() {
            return cardacctname;
        }

        public void setCardacctname(String cardacctname) {
            this.cardacctname = cardacctname;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public String getTypeRate() {
            return typeRate;
        }

        public void setTypeRate(String typeRate) {
            this.typeRate = typeRate;
        }
    }
}
