/*
 * Marks one card as the default by POSTing its cardid. The parsed CodeAndMsg then goes to
 * SuccessSe, or the exception message goes to SuccessSeError, on the SettingDefultCardInterface
 * from construction.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.SettingDefultCardInterface;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtSettingDefultCardPresenter {
    SettingDefultCardInterface settingDefultCardInterface;

    public LtSettingDefultCardPresenter(SettingDefultCardInterface settingDefultCardInterface) {
        this.settingDefultCardInterface = settingDefultCardInterface;
    }

    public void AllInformation(String cardid) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardid", cardid);

        OkGoUtils.sendPost("https://api.appservice.example/v1/speedRepay/defcard", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // As in the other presenters, the NewGsonUtils instance exists only so its
                // returnData override can forward the model.
                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg codeAndMsg) {
                        settingDefultCardInterface.SuccessSe(codeAndMsg);
                    }
                };
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // No log line is written here; the error reaches only the listener, possibly as
                // null.
                settingDefultCardInterface.SuccessSeError(response.getException().getMessage());
            }
        });
    }
}
