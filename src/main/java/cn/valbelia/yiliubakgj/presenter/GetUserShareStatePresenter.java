/*
 * Sends a POST with no parameters and hands the parsed UserShareModel to
 * MyIncomeActivity.setUsernumber. The body is logged before NewGsonUtils parses it. A failure is
 * only logged, so the activity keeps whatever count it showed.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.MyIncomeActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.UserShareModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetUserShareStatePresenter {
    private MyIncomeActivity view;

    public GetUserShareStatePresenter(MyIncomeActivity view) {
        this.view = view;
    }

    /**
     * 获取分享用户数量
     */
    public void getData() {


        // The map is sent empty; no caller value shapes this request, so every call sends the same
        // request.
        Map<String, Object> params = new HashMap<>();


        OkGoUtils.sendPost("https://api.repay-service.example/v1/merchant/getCountMer", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogTools.LogInfo(LogTools.sTAG, response.body().toString());
                new NewGsonUtils<UserShareModel>(view, response, UserShareModel.class) {
                    @Override
                    protected void returnData(UserShareModel model) {
                        view.setUsernumber(model);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The response's toString text is logged here rather than the exception message
                // that several other presenters in this package log.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
