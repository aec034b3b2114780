/*
 * Requests the functionopen endpoint with an empty parameter map and hands the outcome to a
 * NewSetInterface listener. On success a SetModel reaches SuccessSetI. On error the exception
 * message reaches SuccessSetIError, and the raw response is then logged.
 */
package cn.landenix.my;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.SetModel;
import cn.landenix.myinterface.NewSetInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class NewSetPresenter {
    NewSetInterface SetInterface;

    public NewSetPresenter(NewSetInterface SetInterface) {
        this.SetInterface = SetInterface;
    }

    public void mSetPresenter() {
        // The map stays empty because this request carries no arguments, but sendPost still
        // receives it.
        Map<String, Object> params = new HashMap<>();
        OkGoUtils.sendPost("https://api.backend.example/v1/user/functionopen", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<SetModel>(response, SetModel.class) {
                    @Override
                    protected void returnData(SetModel st) {
                        SetInterface.SuccessSetI(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                SetInterface.SuccessSetIError(response.getException().getMessage());
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
