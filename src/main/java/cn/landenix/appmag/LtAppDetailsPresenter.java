/*
 * Requests app details with an empty parameter map, so nothing from the caller goes into the body.
 * It then parses the reply into an AppDetailsModel and passes it to the AppDetailsInterface
 * supplied at construction.
 */
package cn.landenix.appmag;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AppDetailsModel;
import cn.landenix.myinterface.AppDetailsInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtAppDetailsPresenter {
    AppDetailsInterface appDetailsInterface;

    public LtAppDetailsPresenter(AppDetailsInterface appDetailsInterface) {
        this.appDetailsInterface = appDetailsInterface;
    }

    public void mAppDetails() {
        Map<String, Object> params = new HashMap<>();

        OkGoUtils.sendPost("https://api.appservice.example/v1/app/details", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // Parsing and delivery happen inside NewGsonUtils; the override only forwards the
                // model to SuccessAp.
                new NewGsonUtils<AppDetailsModel>(response, AppDetailsModel.class) {
                    @Override
                    protected void returnData(AppDetailsModel appDetailsModel) {
                        appDetailsInterface.SuccessAp(appDetailsModel);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failures go to the debug log only, and a null message is logged as "null".
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
