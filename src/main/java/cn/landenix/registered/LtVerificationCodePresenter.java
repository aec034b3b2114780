/*
 * Fetches an image verification code and hands it to the listener as a VerifyImg. VCode posts an
 * empty parameter map through OkGoUtils. On success, an anonymous NewGsonUtils subclass typed to
 * VerifyImg calls SuccessVe with the result. Errors are only logged.
 */
package cn.landenix.registered;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.VerifyImg;
import cn.landenix.myinterface.VerificationCodeinterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 类：图形验证码Presenter
 * 功能：注册
 */


public class LtVerificationCodePresenter {
    VerificationCodeinterface call;

    public LtVerificationCodePresenter(VerificationCodeinterface call) {
        this.call = call;
    }

    /**
     * 方法：图形验证码
     */
    public void VCode() {
        //发送携带参数
        Map<String, Object> params = new HashMap<>();
        // The map stays empty, so the request carries no parameters, yet sendPost still receives a
        // map object rather than null.
        OkGoUtils.sendPost("https://backend.example/v1/verify/img", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<VerifyImg>(response, VerifyImg.class) {
                    @Override
                    protected void returnData(VerifyImg vf) {
                        call.SuccessVe(vf);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG,String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
