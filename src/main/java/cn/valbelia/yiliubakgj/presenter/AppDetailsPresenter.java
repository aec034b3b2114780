/*
 * Fetches app details for the GuideActivity given at construction. It sends one POST with no
 * parameters and parses the JSON reply into AppDetailsModel, which is passed to
 * view.mAppDetailsPresenter. A failed request is only logged and is never reported to the
 * activity.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.GuideActivity;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.AppDetailsModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用详情 (启动页)
 */
public class AppDetailsPresenter {
    private GuideActivity view;

    public AppDetailsPresenter(GuideActivity activity) {
        this.view = activity;
    }

    public void mAppDetails() {
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.sendPost(API.APP_DETAILS_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Creating this object is the only step taken here, so parsing and the call to
                // returnData are driven by the NewGsonUtils constructor.
                new NewGsonUtils<AppDetailsModel>(view, response, AppDetailsModel.class) {
                    @Override
                    protected void returnData(AppDetailsModel model) {
                        view.mAppDetailsPresenter(model);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                // Runs the base callback's error handling first, then logs the response text under
                // the shared log tag.
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }
}
