package cn.landenix.myinterface;

import cn.landenix.model.ProfitCashModle;

public interface RepayInterface {
    void SuccessRep(ProfitCashModle loginUser);
    void SuccessRepError(String msg);
}
