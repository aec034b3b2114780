/*
 * Requests the card list filtered by the given cardtype by POSTing that single field. The reply is
 * parsed into a CardInfoModel and passed to SuccessCa on the CardInfoInterface from construction.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CardInfoModel;
import cn.landenix.myinterface.CardInfoInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtCardInfoPresenter {
    CardInfoInterface cardInfoInterface;

    public LtCardInfoPresenter(CardInfoInterface cardInfoInterface) {
        this.cardInfoInterface = cardInfoInterface;
    }

    public void CardInfoList(String cardtype) {
        Map<String, Object> params = new HashMap<>();
        // cardtype is sent as given; a null value is still stored, since HashMap accepts null
        // values.
        params.put("cardtype", cardtype);

        OkGoUtils.sendPost("https://api.appservice.example/v1/speedRepay/cardList", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CardInfoModel>(response, CardInfoModel.class) {
                    @Override
                    protected void returnData(CardInfoModel cardInfoModel) {
                        cardInfoInterface.SuccessCa(cardInfoModel);
                    }
                };
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // This only logs; SuccessCa is not called on failure, so no error state reaches
                // the listener.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
