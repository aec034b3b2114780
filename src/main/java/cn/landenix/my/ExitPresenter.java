/*
 * Posts a token id to the loginout endpoint and reports the outcome to an ExitInterface listener.
 * The constructor stores the listener. mExitPresenter builds a one-entry parameter map and sends
 * it through OkGoUtils.sendPost. On success it relays a CodeAndMsg via SuccessEx; on error it
 * relays the exception message via SuccessExError.
 */
package cn.landenix.my;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.ExitInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ExitPresenter {
    ExitInterface exitInterface;

    public ExitPresenter(ExitInterface exitInterface) {
        this.exitInterface = exitInterface;
    }

    //退出登录
    public void mExitPresenter(String tokenId) {
        Map<String, Object> params = new HashMap<>();
        // The token id is the only parameter. A null tokenId goes into the map as is, because
        // HashMap accepts null values.
        params.put("tokenId", tokenId);
        OkGoUtils.sendPost("https://api.backend.example/v1/user/loginout", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg st) {
                        // The anonymous NewGsonUtils subclass exists only for its returnData hook,
                        // which forwards the CodeAndMsg to the listener.
                        exitInterface.SuccessEx(st);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The listener is notified before the raw response is logged for debugging.
                exitInterface.SuccessExError(response.getException().getMessage());
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
