/*
 * Callback receiving a CodeAndMsg result through its single method SuccessDe.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface DeleteCardInterface {
    void SuccessDe(CodeAndMsg st);
}
