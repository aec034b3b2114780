/*
 * Callback receiving a MsgCodeModel through its single method SuccessVer.
 */
package cn.landenix.myinterface;

import cn.landenix.model.MsgCodeModel;

public interface VerificationCodeMsginterface {
    void SuccessVer(MsgCodeModel msgCodeModel);
}
