package cn.landenix.myinterface;

import cn.landenix.model.AllImageModel;

public interface AuthenticationOneInterface {
    void SuccessAuthent(AllImageModel loginUser);
    void SuccessAuthentError(String msg);
}
