/*
 * Listener for ExitPresenter: a CodeAndMsg on success, the exception message on error.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface ExitInterface {
    void SuccessEx(CodeAndMsg codeAndMsg);
    void SuccessExError(String msg);
}
