/*
 * Callback receiving a CodeAndMsg result through its single method SuccessCh.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface CheckMsgCodeInterface {
    void SuccessCh(CodeAndMsg codeAndMsg);
}
