/*
 * Asks for the card list of a given card type and hands the parsed DepositsCardModel to the
 * ProfitCashActivity supplied to the constructor. Parsing goes through an anonymous NewGsonUtils
 * subclass that is built with the activity, the response and the target class, and its returnData
 * override forwards the model. A failed request is only logged, so the activity gets no error
 * callback.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.ProfitCashActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.DepositsCardModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class DepositsCardPresenter {

    private ProfitCashActivity view;

    public DepositsCardPresenter(ProfitCashActivity view) {
        this.view = view;
    }

    public void mDepositsCardPresenter(int cardtype) {
        Map<String, Object> params = new HashMap<>();
        // The card type is sent as an int value, not a string.
        params.put("cardtype", cardtype);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/speedRepay/cardList", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<DepositsCardModel>(view, response, DepositsCardModel.class) {
                    @Override
                    protected void returnData(DepositsCardModel model) {
                        view.mDepositsCardPresenter(model);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The response's toString text, not its body, is what goes to the debug log.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }
}
