/*
 * Listener for LtSetKaiGuanPresenter: a SetKaiGuanModel on success, the exception message on
 * error.
 */
package cn.landenix.myinterface;

import cn.landenix.model.SetKaiGuanModel;

public interface SetKaiGuanInterface {
    void SuccessSe(SetKaiGuanModel st);
    void SuccessSeError(String msg);
}
