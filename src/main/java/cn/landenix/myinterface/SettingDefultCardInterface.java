/*
 * Callback receiving a CodeAndMsg result or an error message string.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface SettingDefultCardInterface {
    void SuccessSe(CodeAndMsg codeAndMsg);
    void SuccessSeError(String msg);
}
