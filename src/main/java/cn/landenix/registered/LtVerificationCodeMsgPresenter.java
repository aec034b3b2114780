/*
 * Asks the server to send an SMS code to a phone number, passing along an image code and its key,
 * and delivers the reply as a MsgCodeModel to the listener held by the presenter. VCode fills a
 * three-entry map and posts it through OkGoUtils. On success, an anonymous NewGsonUtils subclass
 * passes the model to SuccessVer. Failures are written to the log only.
 */
package cn.landenix.registered;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.MsgCodeModel;
import cn.landenix.myinterface.VerificationCodeMsginterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 类：短信验证码Presenter
 * 功能：注册
 */


public class LtVerificationCodeMsgPresenter {
    VerificationCodeMsginterface call;

    public LtVerificationCodeMsgPresenter(VerificationCodeMsginterface call) {
        this.call = call;
    }

    /**
     * 方法：手机短信验证码
     *
     * @param imgCode 图形验证码
     * @param imgKey  图形验证码key
     * @param phone   手机号
     */
    public void VCode(String imgCode, String imgKey, String phone) {
        //发送携带参数
        Map<String, Object> params = new HashMap<>();
        params.put("imgCode", imgCode);
        params.put("imgKey", imgKey);
        // All three values go in unchecked, so an empty image code or phone number is still
        // posted.
        params.put("phone", phone);
        OkGoUtils.sendPost("https://backend.example/v1/smscode/send", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<MsgCodeModel>(response, MsgCodeModel.class) {
                    @Override
                    protected void returnData(MsgCodeModel st) {
                        call.SuccessVer(st);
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
