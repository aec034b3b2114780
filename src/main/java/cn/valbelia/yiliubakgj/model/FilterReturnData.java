/*
 * Carries the bill filter choices between screens as a Serializable Intent extra. tag selects
 * which kind of record is listed, and bankType names one card. The start and end times bound the
 * range as strings.
 */
package cn.valbelia.yiliubakgj.model;

import java.io.Serializable;

/**
 * 账单筛选结果 (Intent extra "result")
 */
public class FilterReturnData implements Serializable {
    /**
     * An int field left unset defaults to 0, which selects all records.
     */
    private int tag;//0 全部 1 还款 2 消费
    private int test;
    private String bankType;//卡 id
    private String startingTime;
    private String entTime;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getStartingTime() {
        return startingTime;
    }

    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime;
    }

    public String getEntTime() {
        return entTime;
    }

    public void setEntTime(String entTime) {
        this.entTime = entTime;
    }
}
