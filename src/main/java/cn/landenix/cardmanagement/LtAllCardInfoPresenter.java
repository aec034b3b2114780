/*
 * Loads the bank information list with no parameters. The reply is parsed into an AllCardInfoModel
 * for SuccessAd on the AllCardInfoInterface from construction; on failure the error message goes
 * to SuccessAdError.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AllCardInfoModel;
import cn.landenix.myinterface.AllCardInfoInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtAllCardInfoPresenter {
    AllCardInfoInterface allCardInfoInterface;

    public LtAllCardInfoPresenter(AllCardInfoInterface allCardInfoInterface) {
        this.allCardInfoInterface = allCardInfoInterface;
    }

    public void CardInfoList() {
        Map<String, Object> params = new HashMap<>();

        OkGoUtils.sendPost("https://api.appservice.example/v1/bankinfo/getbankinfo", params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<AllCardInfoModel>(response, AllCardInfoModel.class) {
                    @Override
                    protected void returnData(AllCardInfoModel allCardInfoModel) {
                        // SuccessAd here belongs to AllCardInfoInterface; it is not the
                        // advertising presenter's SuccessAd, although the name is the same.
                        allCardInfoInterface.SuccessAd(allCardInfoModel);
                    }
                };
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error callback runs before the log line and gets the raw, possibly null,
                // exception message.
                allCardInfoInterface.SuccessAdError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }
}
