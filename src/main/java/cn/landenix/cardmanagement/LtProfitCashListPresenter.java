/*
 * Loads one page of the commission cash list by POSTing pageNo and pageSize. It then reports
 * either the parsed ProfitCashListModel or the error message to the ProfitCashListInterface from
 * construction. isRefresh is not sent; it is passed through to whichever callback fires, so the
 * listener knows which kind of call produced the result.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.ProfitCashListModel;
import cn.landenix.myinterface.ProfitCashListInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtProfitCashListPresenter {
    ProfitCashListInterface profitCashListInterface;

    public LtProfitCashListPresenter(ProfitCashListInterface profitCashListInterface) {
        this.profitCashListInterface = profitCashListInterface;
    }

    /**
     * isRefresh is final because the anonymous callbacks capture it; paging values are strings,
     * for example pageNo "2" with pageSize "10".
     */
    public void ProfitCashListPresenter(String pageNo, String pageSize, final boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        OkGoUtils.sendPost("https://api.appservice.example/v1/commissioncash/getlist", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<ProfitCashListModel>(response, ProfitCashListModel.class) {
                    @Override
                    protected void returnData(ProfitCashListModel profitCashListModel) {
                        profitCashListInterface.SuccessRe(profitCashListModel, isRefresh);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error callback runs first, then the log line; the message may be null.
                profitCashListInterface.SuccessReError(response.getException().getMessage(), isRefresh);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }
}
