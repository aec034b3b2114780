/*
 * Callback receiving a CodeAndMsg result or an error message string.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface AuthenticationAllInterface {
    void SuccessAut(CodeAndMsg st);
    void SuccessAutError(String msg);
}
