/*
 * Callback receiving a RepaymentListModel together with a boolean isRefresh flag.
 */
package cn.landenix.myinterface;

import cn.landenix.model.RepaymentListModel;

public interface RepaymentListInterface {
    void SuccessRe(RepaymentListModel repaymentListModel, boolean isRefresh);
}
