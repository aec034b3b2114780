/*
 * Callback receiving a PersonaMsgModel through its single method SuccessPer.
 */
package cn.landenix.myinterface;

import cn.landenix.model.PersonaMsgModel;

public interface PersonalMsgInterface {
    void SuccessPer(PersonaMsgModel st);
}
