package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface SettingDefultCardInterface {
    void SuccessSe(CodeAndMsg loginUser);
    void SuccessSeError(String msg);
}
