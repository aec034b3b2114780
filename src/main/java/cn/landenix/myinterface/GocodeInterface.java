/*
 * Callback receiving a CodeAndMsg result through its single method SuccessGo.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface GocodeInterface {
    void SuccessGo(CodeAndMsg codeAndMsg);
}
