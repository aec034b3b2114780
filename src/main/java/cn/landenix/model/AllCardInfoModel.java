/*
 * Holds a bank-list response as plain mutable state: a string code and msg, plus a nested DataBean
 * whose bankInfo list carries one BankInfoBean per bank, pairing a numeric bankid with its display
 * name. Every field is reached only through JavaBean getter and setter pairs, so a property-based
 * mapper can fill the whole tree without a constructor.
 */
package cn.landenix.model;

import java.util.List;

/**
 * 支持的银行 bankinfo/getbankinfo
 */
public class AllCardInfoModel {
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
         * Stays null until setBankInfo is called, so code that iterates it must handle null as
         * well as an empty list.
         */
        private List<BankInfoBean> bankInfo;

        public List<BankInfoBean> getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(List<BankInfoBean> bankInfo) {
            this.bankInfo = bankInfo;
        }

        public static class BankInfoBean {
            private int bankid;
            private String bankname;

            public int getBankid() {
                return bankid;
            }

            public void setBankid(int bankid) {
                this.bankid = bankid;
            }

            public String getBankname() {
                return bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }
        }
    }
}
