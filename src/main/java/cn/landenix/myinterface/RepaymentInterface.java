/*
 * Callback receiving a RepaymentModel through its single method SuccessRe.
 */
package cn.landenix.myinterface;

import cn.landenix.model.RepaymentModel;

public interface RepaymentInterface {
    void SuccessRe(RepaymentModel repaymentModel);
}
