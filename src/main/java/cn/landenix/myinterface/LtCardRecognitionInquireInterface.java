package cn.landenix.myinterface;

import cn.landenix.model.MsgCodeModel;

public interface LtCardRecognitionInquireInterface {
   void SuccessCRI(MsgCodeModel loginUser);
    void SuccessCRIError(String msg);
}
