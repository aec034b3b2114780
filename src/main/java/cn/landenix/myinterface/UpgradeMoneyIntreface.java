/*
 * Callback receiving an UpgradeMoneyModel through its single method SuccessUpg.
 */
package cn.landenix.myinterface;

import cn.landenix.model.UpgradeMoneyModel;

public interface UpgradeMoneyIntreface {
    void SuccessUpg(UpgradeMoneyModel st);
}
