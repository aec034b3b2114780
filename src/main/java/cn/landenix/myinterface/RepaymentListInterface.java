package cn.landenix.myinterface;

import cn.landenix.model.RepaymentListModel;

public interface RepaymentListInterface {
    void SuccessRe(RepaymentListModel loginUser, boolean loadMore);
}
