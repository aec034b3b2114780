/*
 * Posts the token ID under the key tokenId and passes the outcome back to a SettingActivity. On
 * success an anonymous NewGsonUtils subclass is built with the activity, the response and
 * CodeAndMsg, and its returnData override hands the model to mExitPresenter. On failure the
 * activity gets the exception message through mExitPresenterError, so it hears about both
 * outcomes.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.SettingActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ExitPresenter {

    private SettingActivity view;

    public ExitPresenter(SettingActivity view) {
        this.view = view;
    }

    public void mExitPresenter(String tokenId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tokenId", tokenId);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/user/loginout", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(view, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg model) {
                        view.mExitPresenter(model);
                    }
                };
            }

            // On failure SettingActivity is told, then the response text is logged.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The text comes from response.getException().getMessage(), so if the exception
                // carries no message the activity receives null.
                view.mExitPresenterError(response.getException().getMessage());
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
