/*
 * Fetches page image data for one page code and app id by POSTing both as form fields. It parses
 * the reply into an AppImageModel and hands it to the Advertisinginterface given at construction,
 * and each getPicFun call starts its own request.
 */
package cn.landenix.appmag;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AppImageModel;
import cn.landenix.myinterface.Advertisinginterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtAdvertisingPresenter {
    Advertisinginterface advertisingInterface;

    public LtAdvertisingPresenter(Advertisinginterface advertisingInterface) {
        this.advertisingInterface = advertisingInterface;
    }

    public void getPicFun(String pagecode, String appid) {
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        params.put("appid", appid);

        OkGoUtils.sendPost("https://api.appservice.example/v1/app/pageimg", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous NewGsonUtils is built only for its side effect: its returnData
                // override is the one path by which the parsed model reaches SuccessAd.
                new NewGsonUtils<AppImageModel>(response, AppImageModel.class) {
                    @Override
                    protected void returnData(AppImageModel appImageModel) {
                        advertisingInterface.SuccessAd(appImageModel);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf turns a null exception message into the text "null" for the log;
                // the listener gets no call on failure.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
