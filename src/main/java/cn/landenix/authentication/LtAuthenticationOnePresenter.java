/*
 * Uploads one image, given as a file name and its Base64 text, by POSTing both as form fields. The
 * parsed AllImageModel or the error message then goes to the AuthenticationOneInterface held from
 * construction. Failures reach the listener as well as the log.
 */
package cn.landenix.authentication;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AllImageModel;
import cn.landenix.myinterface.AuthenticationOneInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtAuthenticationOnePresenter {
    AuthenticationOneInterface authenticationOneInterface;

    public LtAuthenticationOnePresenter(AuthenticationOneInterface authenticationOneInterface) {
        this.authenticationOneInterface = authenticationOneInterface;
    }

    public void AllImage(String fileName, String imgBase64) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", fileName);
        // The Base64 text travels as an ordinary form value, about four characters for every three
        // image bytes, so a 300 KB image sends roughly 400 K characters before form encoding.
        params.put("imgBase64", imgBase64);

        OkGoUtils.sendPost("https://api.appservice.example/v1/upload/file", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<AllImageModel>(response, AllImageModel.class) {
                    @Override
                    protected void returnData(AllImageModel allImageModel) {
                        authenticationOneInterface.SuccessAuthent(allImageModel);
                    }
                };
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The raw message is passed, so SuccessAuthentError can receive null, while the
                // String.valueOf-wrapped log line below gets "null".
                authenticationOneInterface.SuccessAuthentError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
