/*
 * Requests a page of repayment records from payback/paybacklist, filtered by acctype and comtype,
 * and hands the parsed RepaymentListModel with the caller's refresh flag to RepaymentListActivity.
 * All four request values are strings sent unchanged.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.RepaymentListActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.RepaymentListModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class RepaymentListPresenter {
    private RepaymentListActivity view;

    public RepaymentListPresenter(RepaymentListActivity view) {
        this.view = view;
    }

    /**
     * The page key here is page, unlike pageNo in ProfitCashListPresenter; isRefresh is final so
     * the callback can capture it and is never sent to the server.
     */
    public void RepaymentListPresenter(String acctype, String comtype, String page,String pageSize,final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("acctype", acctype);
        map.put("comtype", comtype);
        map.put("page", page);
        map.put("pageSize", pageSize);

        OkGoUtils.sendPost("https://api.backend.example/v1/payback/paybacklist", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<RepaymentListModel>(view, response, RepaymentListModel.class) {
                    @Override
                    protected void returnData(RepaymentListModel success) {
                        view.RepaymentListPresenter(success,isRefresh);

                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String exception = response.toString();
                // Errors are logged only; the list screen receives no callback.
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
