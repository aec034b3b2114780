/*
 * Submits a withdrawal with an amount, card id, pay password and account type. The outcome goes to
 * the listener as a ProfitCashModle on success, or as an error message on failure. mRepayPresenter
 * posts the four values through OkGoUtils, and onSuccess wraps the response in an anonymous
 * NewGsonUtils subclass that calls SuccessRep. Among these presenters, this is the only one whose
 * error path reaches the listener.
 */
package cn.landenix.repayment;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.ProfitCashModle;
import cn.landenix.myinterface.RepayInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtRepayPresenter {
    RepayInterface repayInterface;

    public LtRepayPresenter(RepayInterface repayInterface) {
        this.repayInterface = repayInterface;
    }

    public void mRepayPresenter(String wdiamt, String cardId, String merPayPass, int accType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("wdiamt", wdiamt);
        params.put("cardId", cardId);
        params.put("merPayPass", merPayPass);
        params.put("accType", accType);
        OkGoUtils.sendPost("https://backend.example/v1/withdrawal/save",
                params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<ProfitCashModle>(response, ProfitCashModle.class) {
                    @Override
                    protected void returnData(ProfitCashModle st) {
                        repayInterface.SuccessRep(st);
                    }
                };


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The listener is told before the log line is written. The message it gets may be
                // null, because it is taken straight from the exception.
                repayInterface.SuccessRepError(response.getException().getMessage());
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });
    }

}
