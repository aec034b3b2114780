package cn.landenix.myinterface;

import cn.landenix.model.ProfitCashListModel;

public interface ProfitCashListInterface {
    void SuccessRe(ProfitCashListModel loginUser, boolean loadMore);
    void SuccessReError(String msg, boolean loadMore);
}
