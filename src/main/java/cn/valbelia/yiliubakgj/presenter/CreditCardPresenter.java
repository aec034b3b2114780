/*
 * Requests the card list filtered by a card type and hands the parsed CreditCardModel back to a
 * BillingFilterActivity. setAct must be called first. It stores the tag and, only for tag 1, casts
 * the caller to BillingFilterActivity. The same tag later decides in returnData whether the result
 * is delivered.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.BillingFilterActivity;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.CreditCardModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取信用卡列表，tag 1 交给账单筛选页
 */
public class CreditCardPresenter<T> {
    private int tag;
    private BillingFilterActivity view;

    public void setAct(T t, int tag) {
        this.tag = tag;
        if (tag == 1) {
            // If tag is 1 but t is not a BillingFilterActivity, this cast throws
            // ClassCastException.
            view = (BillingFilterActivity) t;
        }
    }

    public void mCreditCardPresenter(int cardtype) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardtype", cardtype);
        OkGoUtils.sendPost(API.SPEEDrEPAY_CARDLIST_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CreditCardModel>(view, response, CreditCardModel.class) {
                    @Override
                    protected void returnData(CreditCardModel model) {
                        // The tag is read again when the reply arrives, so a setAct call made
                        // after the request was sent decides whether the result is delivered.
                        if (tag == 1) {
                            view.mCreditCardPresenter(model);
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }
}
