/*
 * Fetches one page of income details for a time range and hands it to an IncomeDetailActivity.
 * Each result comes back with the same isRefresh flag the page was requested with. The flag is
 * final so the asynchronous callbacks can read it. On success the parsed IncomeDetailItem goes to
 * setIncomeModel; on failure the exception message goes to setIncomeModelError.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.IncomeDetailActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.IncomeDetailItem;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetIncomeItemPresenter {


    private IncomeDetailActivity mView;


    public GetIncomeItemPresenter(IncomeDetailActivity view) {
        this.mView = view;
    }

    /**
     * 请求收益明细列表
     */
    public void getIncomeList(String sTime, String eTime, final boolean isRefresh, int pageNo, int pageSize) {
        // pageNo is sent under the key page, so asking for the third page of 20 rows sends page=3
        // and pageSize=20 alongside the two time bounds.
        Map<String, Object> params = new HashMap<>();
        params.put("sTime", sTime);
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        params.put("eTime", eTime);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/merchant/getmerreb", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The raw body is logged at info level before it is handed to NewGsonUtils, so the
                // full reply is in the log whatever parsing does.
                LogTools.LogInfo(LogTools.sTAG, response.body().toString());
                new NewGsonUtils<IncomeDetailItem>(mView, response, IncomeDetailItem.class) {
                    @Override
                    protected void returnData(IncomeDetailItem model) {
                        mView.setIncomeModel(model, isRefresh);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The message may be null; it is stringified only for the log, and
                // setIncomeModelError gets it unchanged.
                String msg = response.getException().getMessage();
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(msg));
                mView.setIncomeModelError(msg, isRefresh);
            }
        });
    }
}
