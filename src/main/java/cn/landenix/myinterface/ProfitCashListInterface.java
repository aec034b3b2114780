/*
 * Callback for a ProfitCashListModel or an error message, each paired with a boolean isRefresh
 * flag.
 */
package cn.landenix.myinterface;

import cn.landenix.model.ProfitCashListModel;

public interface ProfitCashListInterface {
    void SuccessRe(ProfitCashListModel profitCashListModel, boolean isRefresh);
    void SuccessReError(String msg, boolean isRefresh);
}
