/*
 * Callback receiving an AppDetailsModel through its single method SuccessAp.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AppDetailsModel;

public interface AppDetailsInterface {
    void SuccessAp(AppDetailsModel st);
}
