/*
 * Callback receiving a ProfitCashModle on success or an error message string.
 */
package cn.landenix.myinterface;

import cn.landenix.model.ProfitCashModle;

public interface RepayInterface {
    void SuccessRep(ProfitCashModle profitCashModle);
    void SuccessRepError(String msg);
}
