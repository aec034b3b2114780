/*
 * Callback receiving an UpgradeModel through its single method SuccessUp.
 */
package cn.landenix.myinterface;

import cn.landenix.model.UpgradeModel;

public interface UpgradeInterface {
    void SuccessUp(UpgradeModel st);
}
