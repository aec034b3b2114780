/*
 * Callback receiving a CodeAndMsg result through its single method SuccessPh.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface PhoneNumberYesONoWhetherIInterface {
    void SuccessPh(CodeAndMsg st);
}
