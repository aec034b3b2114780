/*
 * Requests one page of the commission withdrawal list from commissioncash/getlist and hands the
 * parsed ProfitCashListModel to ProfitCashListActivity together with the caller's refresh flag.
 * The page number and size are strings sent unchanged, so any formatting is up to the caller.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.ProfitCashListActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.ProfitCashListModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ProfitCashListPresenter {
    private ProfitCashListActivity view;

    public ProfitCashListPresenter(ProfitCashListActivity view) {
        this.view = view;
    }

    /**
     * isRefresh is final so the anonymous callback can capture it; it is not sent to the server,
     * only passed back to the activity alongside the result.
     */
    public void ProfitCashListPresenter(String pageNo, String pageSize,final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        OkGoUtils.sendPost("https://api.backend.example/v1/commissioncash/getlist", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<ProfitCashListModel>(view, response, ProfitCashListModel.class) {
                    @Override
                    protected void returnData(ProfitCashListModel success) {
                        view.mProfitCashListPresenter(success,isRefresh);

                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors are logged only; the activity receives no callback.
                String exception = response.toString();
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
