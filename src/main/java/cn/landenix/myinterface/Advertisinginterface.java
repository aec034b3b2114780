/*
 * Callback receiving an AppImageModel through its single method SuccessAd.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AppImageModel;

public interface Advertisinginterface {
    void SuccessAd(AppImageModel st);
}
