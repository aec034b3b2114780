/*
 * Callback receiving a CreditCardModel through its single method SuccessCre.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CreditCardModel;

public interface CreditCardinterface {
    void SuccessCre(CreditCardModel creditCardModel);
}
