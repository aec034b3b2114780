/*
 * Submits realName, realCertType, realCertNo, bankId, realCardNo and realImg as six form fields.
 * The reply is parsed as a CodeAndMsg and goes to the AuthenticationAllInterface held from
 * construction. Errors go to the listener's error callback and are also logged.
 */
package cn.landenix.authentication;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.AuthenticationAllInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LyAuthenticationAllPresenter {
    AuthenticationAllInterface authenticationAllInterface;

    public LyAuthenticationAllPresenter(AuthenticationAllInterface authenticationAllInterface) {
        this.authenticationAllInterface = authenticationAllInterface;
    }

    /**
     * No argument is checked here; each one, null included, is put into the map as given and left
     * to OkGoUtils and the server.
     */
    public void AllInformation(String realName, String realCertType, String realCertNo, String bankId,String realCardNo,String realImg) {
        Map<String, Object> params = new HashMap<>();
        params.put("realName", realName);
        params.put("realCertType", realCertType);
        params.put("realCertNo", realCertNo);
        params.put("bankId", bankId);
        params.put("realCardNo", realCardNo);
        params.put("realImg", realImg);

        OkGoUtils.sendPost("https://api.appservice.example/v1/auth/authentication", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg codeAndMsg) {
                        authenticationAllInterface.SuccessAut(codeAndMsg);
                    }
                };
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The exception message is passed unwrapped, so the error callback may get null
                // where the log line below gets "null".
                authenticationAllInterface.SuccessAutError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
