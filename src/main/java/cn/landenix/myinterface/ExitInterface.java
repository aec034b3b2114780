package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface ExitInterface {
    void SuccessEx(CodeAndMsg loginUser);
    void SuccessExError(String msg);
}
