/*
 * Callback receiving a MsgCodeModel on success or an error message string.
 */
package cn.landenix.myinterface;

import cn.landenix.model.MsgCodeModel;

public interface LtCardRecognitionInquireInterface {
   void SuccessCRI(MsgCodeModel msgCodeModel);
    void SuccessCRIError(String msg);
}
