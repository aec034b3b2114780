/*
 * Fetches the image set for one page and app id and passes the result to a HomeImgInterface
 * listener: an AppImageModel goes to SuccessHo and a failure message goes to SuccessHoError. The
 * request is asynchronous through OkGoUtils.sendPost, so both calls arrive later from the
 * callback.
 */
package cn.landenix.home;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AppImageModel;
import cn.landenix.myinterface.HomeImgInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtHomeImgPresenter {
    HomeImgInterface homeImgInterface;

    public LtHomeImgPresenter(HomeImgInterface homeImgInterface) {
        this.homeImgInterface = homeImgInterface;
    }
    //获取图片资源
    public void getNewPicFun(String pagecode, String appid){
        // Both keys are sent twice by sendPost, nested under data in the JSON body and again as
        // form params.
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode",pagecode);
        params.put("appid",appid);
        OkGoUtils.sendPost(API.GETAPPIMAGE_CODE_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<AppImageModel> gsonUtils = new NewGsonUtils<AppImageModel>(response,AppImageModel.class) {
                    @Override
                    protected void returnData(AppImageModel requestBean) {
                        homeImgInterface.SuccessHo(requestBean);
                    }
                };
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The raw message may be null for the listener; only the log line converts it with
                // String.valueOf.
                homeImgInterface.SuccessHoError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG,String.valueOf(response.getException().getMessage()));
            }

        });
    }
}
