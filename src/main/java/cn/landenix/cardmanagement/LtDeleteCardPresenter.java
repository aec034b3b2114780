/*
 * Deletes one card by POSTing its cardid and cardtype. The reply is parsed into a CodeAndMsg and
 * passed to SuccessDe on the DeleteCardInterface from construction. The method name AllInformation
 * is shared with other presenters, but here it performs the delete request.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.DeleteCardInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtDeleteCardPresenter {
    DeleteCardInterface deleteCardInterface;

    public LtDeleteCardPresenter(DeleteCardInterface deleteCardInterface) {
        this.deleteCardInterface = deleteCardInterface;
    }

    public void AllInformation(String cardid, String cardtype) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardid", cardid);
        params.put("cardtype", cardtype);

        OkGoUtils.sendPost("https://api.appservice.example/v1/speedRepay/delCardInfo", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // Delivery to SuccessDe happens only through this override; a failed request below
                // does not reach the listener.
                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg codeAndMsg) {
                        deleteCardInterface.SuccessDe(codeAndMsg);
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
