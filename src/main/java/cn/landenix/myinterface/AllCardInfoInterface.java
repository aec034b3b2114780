/*
 * Callback receiving an AllCardInfoModel on success or an error message string.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AllCardInfoModel;

public interface AllCardInfoInterface {
    void SuccessAd(AllCardInfoModel st);
    void SuccessAdError(String msg);
}
