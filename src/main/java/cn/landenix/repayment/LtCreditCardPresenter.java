/*
 * Loads a card list for a given card type and passes it to the listener as a CreditCardModel.
 * mCreditCardPresenter posts the type through OkGoUtils, then an anonymous NewGsonUtils subclass
 * built in onSuccess forwards the model to SuccessCre. On failure, the response is turned into a
 * string and logged, and the listener is not called.
 */
package cn.landenix.repayment;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CreditCardModel;
import cn.landenix.myinterface.CreditCardinterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtCreditCardPresenter {
    CreditCardinterface creditCardinterface;

    public LtCreditCardPresenter(CreditCardinterface creditCardinterface) {
        this.creditCardinterface = creditCardinterface;
    }

    public void mCreditCardPresenter(int cardtype) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cardtype", cardtype);
        OkGoUtils.sendPost("https://backend.example/v1/speedRepay/cardList",
                params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CreditCardModel>(response, CreditCardModel.class) {
                    @Override
                    protected void returnData(CreditCardModel st) {
                        creditCardinterface.SuccessCre(st);
                    }
                };


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the response's string form instead of reading its exception, so this path
                // never calls getException().
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });
    }

}
