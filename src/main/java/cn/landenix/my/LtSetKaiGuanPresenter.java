/*
 * Posts two integer settings, openValue and operType, to the functionset endpoint and reports the
 * result to a SetKaiGuanInterface listener. The constructor stores the listener.
 * mSetKaiGuanPresenter builds the parameter map and sends it through OkGoUtils.sendPost. In the
 * StringCallback it relays a SetKaiGuanModel via SuccessSe, or the exception message via
 * SuccessSeError before logging the raw response.
 */
package cn.landenix.my;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.SetKaiGuanModel;
import cn.landenix.myinterface.SetKaiGuanInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtSetKaiGuanPresenter {
    SetKaiGuanInterface setKaiGuanInterface;

    public LtSetKaiGuanPresenter(SetKaiGuanInterface setKaiGuanInterface) {
        this.setKaiGuanInterface = setKaiGuanInterface;
    }


    //开关
    public void mSetKaiGuanPresenter(int openValue, int operType) {
        Map<String, Object> params = new HashMap<>();
        // Both ints are autoboxed to Integer in the map. No range check is made here, so any
        // value, zero or negative included, is sent as given.
        params.put("openValue", openValue);
        params.put("operType", operType);
        OkGoUtils.sendPost("https://api.backend.example/v1/user/functionset", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<SetKaiGuanModel>(response, SetKaiGuanModel.class) {

                    @Override
                    protected void returnData(SetKaiGuanModel st) {
                        setKaiGuanInterface.SuccessSe(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                setKaiGuanInterface.SuccessSeError(response.getException().getMessage());
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
