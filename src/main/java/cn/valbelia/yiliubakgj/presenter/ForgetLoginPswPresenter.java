/*
 * Sends SMS-verified password changes to two endpoints and reports the results to a
 * SetLoginPwdTwoActivity. setAct must run before either request. It stores the tag and, only for
 * tag 0, casts the object into view. Both request methods read that tag in their callbacks.
 * mForgetLoginPswPresenter also sends the phone number and mForgetEpayPassPresenter does not. Both
 * send success to CheckForgetLoginPswPresenter and failure to CheckForgetLoginPswPresenterError,
 * so the activity receives both replies through the same pair of methods.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.SetLoginPwdTwoActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ForgetLoginPswPresenter<T> {
    private SetLoginPwdTwoActivity view;
    /**
     * Selects the receiving screen; 0 targets the activity held in view, and for any other value
     * no view method is called.
     */
    private int tag;

    public void setAct(T act, int tag) {
        this.tag = tag;
        if (tag == 0) {
            view = (SetLoginPwdTwoActivity) act;
        }
    }


    /**
     * All four values go out as request parameters under their own names; none are checked here
     * before sending.
     */
    public void mForgetLoginPswPresenter(String smsCode, String smsKey, String payOrPass, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("smsCode", smsCode);
        params.put("smsKey", smsKey);
        params.put("payOrPass", payOrPass);
        params.put("phone", phone);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/user/updatepass", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(view, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg model) {
                        if (tag == 0) {
                            view.CheckForgetLoginPswPresenter(model);
                        } else if (tag == 1) {

                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf turns a null message into the text "null" for the log, while the
                // view call below receives the raw, possibly null, message.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
                if (tag == 0) {
                    view.CheckForgetLoginPswPresenterError(response.getException().getMessage());
                }
            }
        });
    }

    /**
     * Follows the same flow as the login-password request, but sends no phone parameter and posts
     * to a different endpoint.
     */
    public void mForgetEpayPassPresenter(String smsCode, String smsKey, String payOrPass) {
        Map<String, Object> params = new HashMap<>();
        params.put("smsCode", smsCode);
        params.put("smsKey", smsKey);
        params.put("payOrPass", payOrPass);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/user/updatepaypass", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(view, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg model) {
                        if (tag == 0) {
                            view.CheckForgetLoginPswPresenter(model);
                        } else if (tag == 1) {

                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
                if (tag == 0) {
                    view.CheckForgetLoginPswPresenterError(response.getException().getMessage());
                }
            }
        });
    }
}
