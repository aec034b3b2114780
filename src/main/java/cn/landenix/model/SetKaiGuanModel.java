/*
 * Holds the reply to a switch-setting request: only a code and msg, with no data payload, so
 * success is judged from code alone.
 */
package cn.landenix.model;

/**
 * 开关设置 user/functionset
 */
public class SetKaiGuanModel {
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
