/*
 * Changes one function setting through user/functionset and reports the parsed SetKaiGuanModel, or
 * the failure message, back to SettingActivity. Unlike most presenters here it tells the view
 * about network errors instead of only logging them.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.SettingActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.SetKaiGuanModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SetKaiGuanPresenter {
    private SettingActivity view;

    public SetKaiGuanPresenter( SettingActivity view) {
        this.view = view;
    }

    /**
     * openValue and operType are both sent as Integers; which values are meaningful is decided by
     * the caller.
     */
    public void mSetKaiGuanPresenter(int openValue,int operType) {
        Map<String, Object> map = new HashMap<>();
        map.put("openValue", openValue);
        map.put("operType", operType);
        OkGoUtils.sendPost("https://api.backend.example/v1/user/functionset", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<SetKaiGuanModel>(view, response, SetKaiGuanModel.class) {
                    @Override
                    protected void returnData(SetKaiGuanModel success) {
                            view.mSetKaiGuanPresenter(success);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The view is told before the error is logged; the message passed can be null if
                // the exception carries none.
                view.mSetKaiGuanPresenterError(response.getException().getMessage());
                String exception = response.toString();
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
