/*
 * Carries only a code and msg; code stays a String, so "0000" keeps the leading zeros an int would
 * drop.
 */
package cn.landenix.model;

/**
 * 通用返回: code ("0000" 成功) 和 msg
 */
public class CodeAndMsg {
    private String code;
    private String msg;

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
}
