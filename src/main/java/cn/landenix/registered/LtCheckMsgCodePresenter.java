/*
 * Sends a user-entered SMS code with its key to the server for checking, and passes the reply to
 * the listener given at construction. mCheckMsgCode posts a two-entry map through OkGoUtils. On
 * success, an anonymous NewGsonUtils subclass typed to CodeAndMsg receives the response, and its
 * returnData forwards the model to the listener's SuccessCh. On failure, only a debug log line is
 * written.
 */
package cn.landenix.registered;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.CheckMsgCodeInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 类：短信验证码校验Presenter
 * 功能：注册
 */


public class LtCheckMsgCodePresenter {
    CheckMsgCodeInterface call;

    public LtCheckMsgCodePresenter(CheckMsgCodeInterface call) {
        this.call = call;
    }

    /**
     * 方法：校验短信验证码
     *
     * @param smsCode 验证码
     * @param smsKey  验证码key
     */
    public void mCheckMsgCode(String smsCode, final String smsKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("smsCode", smsCode);
        params.put("smsKey", smsKey);
        OkGoUtils.sendPost("https://backend.example/v1/smscode/verification", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg st) {
                        call.SuccessCh(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf turns a null exception message into the text null, so the log
                // always gets a string. The listener is not told about the failure.
                LogTools.LogDebug(LogTools.sTAG,String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
