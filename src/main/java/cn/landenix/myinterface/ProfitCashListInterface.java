package cn.landenix.myinterface;

import cn.landenix.model.ProfitCashListModel;

public interface ProfitCashListInterface {
    void SuccessRe(ProfitCashListModel loginUser, boolean loadMore);
}
