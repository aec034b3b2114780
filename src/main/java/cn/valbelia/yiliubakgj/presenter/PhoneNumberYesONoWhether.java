/*
 * Asks checkphone whether a mobile number is registered for a given platform id and routes the
 * CodeAndMsg answer to the registration screen or the forgot-password screen. setAct decides the
 * receiver and must be called first; the tag is kept so the callback can pick the same screen when
 * the answer arrives.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.ForgetLoginPswActivity;
import cn.valbelia.yiliubakgj.activity.RegisteActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 *   手机号是否注册
 */
public class PhoneNumberYesONoWhether<T> {
    private int tag;
    private RegisteActivity view;
    private ForgetLoginPswActivity mView;

    /**
     * Tag 0 keeps a RegisteActivity and tag 1 a ForgetLoginPswActivity; any other tag stores
     * neither.
     */
    public void setAct(T t, int tag) {
        this.tag = tag;
        if (this.tag == 0) {
            this.view = (RegisteActivity) t;
        } else if (this.tag == 1) {
            this.mView = (ForgetLoginPswActivity) t;
        }
    }

    public void mPhoneNumgber(String mermobile, int plaid ) {
        Map<String, Object> map = new HashMap<>();
        map.put("mermobile", mermobile);
        // plaid is an int and goes into the map as an Integer, while mermobile stays a string.
        map.put("plaid",plaid);

        OkGoUtils.sendPost("https://api.backend.example/v1/user/checkphone", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(view, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg success) {
                        // Any tag other than 0 or 1 leaves the answer undelivered.
                        if (tag == 0) {
                            view.PhoneNumberYesONoWhether(success);
                        }else if (tag == 1) {
                            mView.PhoneNumberYesONoWhether(success);
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors are logged only; neither screen is notified.
                String exception = response.toString();
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
