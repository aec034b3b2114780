/*
 * Callback that receives a CodeAndMsg result through SuccessAdd.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface AddCardInterface {
    void SuccessAdd(CodeAndMsg st);
}
