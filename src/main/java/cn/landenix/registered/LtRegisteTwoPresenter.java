/*
 * Submits the second registration step. Login name, password, user name, platform id, referrer
 * phone, and the SMS key and code all go in one POST, and the server's reply returns as a
 * NewRegisteModel to the listener given at construction. The anonymous NewGsonUtils subclass built
 * in onSuccess forwards the model through SuccessRe. A failed request is only written to the debug
 * log, so in that case the listener gets no call at all.
 */
package cn.landenix.registered;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.NewRegisteModel;
import cn.landenix.myinterface.RegisteTwoInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 类：注册Presenter第二步
 * 功能：注册
 */


public class LtRegisteTwoPresenter {
    /**
     * Private, unlike the listener fields of the other presenters here. It is assigned only in the
     * constructor and read when the reply arrives.
     */
    private RegisteTwoInterface call;

    public LtRegisteTwoPresenter(RegisteTwoInterface call) {
        this.call = call;
    }

    /**
     * 方法：注册  第二页
     *
     * @param loginName  手机号
     * @param loginPass  密码
     * @param merName    用户名
     * @param plaId      平台编号
     * @param referphone 推荐人手机号
     * @param verfKey    验证码key
     * @param verifyCode 验证码
     */
    public void mRegisteTwoPresenter(String loginName,
                                     String loginPass,
                                     String merName,
                                     String plaId,
                                     String referphone,
                                     String verfKey,
                                     String verifyCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("loginPass", loginPass);
        params.put("merName", merName);
        params.put("plaId", plaId);
        params.put("referphone", referphone);
        params.put("verfKey", verfKey);
        // Every argument goes into the map as given, null or empty ones included, and the key
        // names, such as verfKey, are sent exactly as spelled here.
        params.put("verifyCode", verifyCode);
        OkGoUtils.sendPost("https://backend.example/v1/user/adduser", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NewRegisteModel>(response, NewRegisteModel.class) {
                    @Override
                    protected void returnData(NewRegisteModel st) {
                        call.SuccessRe(st);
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
