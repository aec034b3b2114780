/*
 * Asks the server to check a mobile number for a given platform id, and reports the reply to the
 * listener passed to the constructor. mPhoneNumgber posts the number and the id through OkGoUtils.
 * A successful response goes to an anonymous NewGsonUtils subclass typed to CodeAndMsg, whose
 * returnData calls SuccessPh. Errors are only logged, and the listener is not called.
 */
package cn.landenix.registered;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.PhoneNumberYesONoWhetherIInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 类：手机号校验Presenter
 * 功能：注册
 */


public class LtPhoneNumberYesONoWhether {
    PhoneNumberYesONoWhetherIInterface call;

    public LtPhoneNumberYesONoWhether(PhoneNumberYesONoWhetherIInterface call) {
        this.call = call;
    }

    /**
     * 校验手机号
     *
     * @param mermobile 手机号
     * @param plaid     平台编号
     */
    public void mPhoneNumgber(String mermobile, int plaid) {
        Map<String, Object> params = new HashMap<>();
        params.put("mermobile", mermobile);
        // plaid is an int, so it is autoboxed to Integer to fit the Object-valued map. How it is
        // encoded in the request is left to OkGoUtils.
        params.put("plaid", plaid);
        OkGoUtils.sendPost("https://backend.example/v1/user/checkphone", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg st) {
                        call.SuccessPh(st);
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
