/*
 * Adds a card for a merchant by POSTing merid, bankid, cardacctid and cardacctname as form fields.
 * The reply is parsed into a CodeAndMsg and passed to SuccessAdd on the AddCardInterface from
 * construction. A failed request is only logged, and the listener is not called.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.AddCardInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtAddCardPresenter {
    AddCardInterface addCardInterface;

    public LtAddCardPresenter(AddCardInterface addCardInterface) {
        this.addCardInterface = addCardInterface;
    }

    public void addCard(String merid, String bankid, String cardacctid, String cardacctname) {
        Map<String, Object> params = new HashMap<>();
        params.put("merid", merid);
        // Key spelling is sent exactly as written: this map uses bankid, while the authentication
        // request uses bankId.
        params.put("bankid", bankid);
        params.put("cardacctid", cardacctid);
        params.put("cardacctname", cardacctname);

        OkGoUtils.sendPost("https://api.appservice.example/v1/cardinfo/addcardinfo", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg codeAndMsg) {
                        addCardInterface.SuccessAdd(codeAndMsg);
                    }
                };
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the Response object's toString rather than the exception message, so it
                // does not touch getException().
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }
}
