/*
 * Callback receiving a VerifyImg through its single method SuccessVe.
 */
package cn.landenix.myinterface;

import cn.landenix.model.VerifyImg;

public interface VerificationCodeinterface {
    void SuccessVe(VerifyImg verifyImg);
}
