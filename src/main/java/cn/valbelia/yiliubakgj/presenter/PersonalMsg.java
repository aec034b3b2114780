/*
 * Loads the merchant profile from getmerchantinfo with an empty parameter map and passes the
 * parsed PersonaMsgModel to the Home_Fragment given at construction. The fragment's host activity
 * is used as the parser's context, so the request is meant to complete while the fragment is still
 * attached.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.fragment.Home_Fragment;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.PersonaMsgModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息
 */
public class PersonalMsg {
    private Home_Fragment view;

    public PersonalMsg(Home_Fragment view) {
        this.view = view;
    }

    public void mPersonalMsg() {
        Map<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost("https://api.backend.example/v1/merchant/getmerchantinfo", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Logs the raw body before parsing, to help debug what the server sent.
                LogTools.LogDebug(LogTools.sTAG,response.body().toString());
                new NewGsonUtils<PersonaMsgModel>(view.getActivity(), response, PersonaMsgModel.class) {
                    @Override
                    protected void returnData(PersonaMsgModel success) {
                        view.mPersonaMsg(success);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf turns a null exception message into the text null so the log call
                // still gets a string.
                String exception = String.valueOf(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
