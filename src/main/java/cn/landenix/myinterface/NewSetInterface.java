/*
 * Listener for NewSetPresenter: a SetModel on success, the exception message on error.
 */
package cn.landenix.myinterface;

import cn.landenix.model.SetModel;

public interface NewSetInterface {
    void SuccessSetI(SetModel st);
    void SuccessSetIError(String msg);
}
