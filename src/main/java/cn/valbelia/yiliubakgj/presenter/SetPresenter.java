/*
 * Reads the current function settings from user/functionopen with an empty parameter map and
 * passes the parsed SetModel to SettingActivity; on failure it passes the exception message to
 * mSetPresenterError instead.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.SettingActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.SetModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SetPresenter {
    private SettingActivity view;

    public SetPresenter( SettingActivity view) {
        this.view = view;
    }

    public void mSetPresenter() {
        Map<String, Object> map = new HashMap<>();
        OkGoUtils.sendPost("https://api.backend.example/v1/user/functionopen", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<SetModel>(view, response, SetModel.class) {
                    @Override
                    protected void returnData(SetModel success) {
                            view.mSetPresenter(success);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The view hears about the failure first, then the whole response is logged; the
                // message can be null if the exception has none.
                view.mSetPresenterError(response.getException().getMessage());
                String exception = response.toString();
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
