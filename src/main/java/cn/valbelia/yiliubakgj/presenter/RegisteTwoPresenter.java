/*
 * Creates a new account through user/adduser from seven string fields and delivers the parsed
 * NewRegisteModel to RegisteTwoActivity. Every value is put into the map as given, with no checks
 * here, so a null argument becomes a null entry in the request map.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.RegisteTwoActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.NewRegisteModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class RegisteTwoPresenter {
    private RegisteTwoActivity view;

    public RegisteTwoPresenter(RegisteTwoActivity activity) {
        this.view = activity;
    }

    /**
     * 注册请求
     * @param loginName
     * @param loginPass
     * @param merName
     * @param plaId
     * @param referphone
     * @param verfKey
     * @param verifyCode
     */
    public void mRegisteTwoPresenter(String loginName, String loginPass, String merName, String plaId, String referphone, String verfKey, String verifyCode) {
        // Keys are case-sensitive and mixed here, for example plaId and verfKey, so they must be
        // kept exactly as written.
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("loginPass", loginPass);
        map.put("merName", merName);
        map.put("plaId", plaId);
        map.put("referphone", referphone);
        map.put("verfKey", verfKey);
        map.put("verifyCode", verifyCode);
        OkGoUtils.sendPost("https://api.backend.example/v1/user/adduser", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NewRegisteModel>(view, response, NewRegisteModel.class) {
                    @Override
                    protected void returnData(NewRegisteModel success) {
                        // Hands the parsed registration result straight to the activity, which
                        // decides what to do with it.
                        view.mRegisteTwoPresenter(success);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf turns a null exception message into the text null before it is
                // logged; the activity is not told of the failure.
                String exception = String.valueOf(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
