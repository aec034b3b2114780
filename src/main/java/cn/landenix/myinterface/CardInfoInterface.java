/*
 * Callback receiving a CardInfoModel through its single method SuccessCa.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CardInfoModel;

public interface CardInfoInterface {
    void SuccessCa(CardInfoModel st);
}
