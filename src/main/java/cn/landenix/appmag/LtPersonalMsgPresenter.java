/*
 * Fetches merchant information with no request parameters and logs the raw reply body. It then
 * parses the body into a PersonaMsgModel, which goes to the PersonalMsgInterface held from
 * construction.
 */
package cn.landenix.appmag;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.PersonaMsgModel;
import cn.landenix.myinterface.PersonalMsgInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtPersonalMsgPresenter {
    PersonalMsgInterface personalMsgInterface;

    public LtPersonalMsgPresenter(PersonalMsgInterface personalMsgInterface) {
        this.personalMsgInterface = personalMsgInterface;
    }

    public void mPersonalMsg() {
        Map<String, Object> params = new HashMap<>();

        OkGoUtils.sendPost("https://api.appservice.example/v1/merchant/getmerchantinfo", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // The raw body is logged before NewGsonUtils sees it, so the debug log shows
                // exactly the text that was parsed.
                LogTools.LogDebug(LogTools.sTAG, response.body().toString());
                new NewGsonUtils<PersonaMsgModel>(response, PersonaMsgModel.class) {
                    @Override
                    protected void returnData(PersonaMsgModel personaMsgModel) {
                        // This is the only path to the listener; onError below logs and does not
                        // call it.
                        personalMsgInterface.SuccessPer(personaMsgModel);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A null exception message is logged as the text "null".
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
