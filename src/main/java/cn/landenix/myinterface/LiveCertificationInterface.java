package cn.landenix.myinterface;

import cn.landenix.model.LiveCertificationModel;

public interface LiveCertificationInterface {
    void SuccessCF(LiveCertificationModel loginUser);
    void SuccessCFError(String msg);
}
