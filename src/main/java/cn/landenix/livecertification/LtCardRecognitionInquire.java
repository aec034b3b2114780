/*
 * Queries the result of an earlier card authentication by its order reference and platform id and
 * reports back to a LtCardRecognitionInquireInterface listener. A parsed MsgCodeModel goes to
 * SuccessCRI and a failure message goes to SuccessCRIError, both later from the asynchronous
 * sendPost callback.
 */
package cn.landenix.livecertification;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.MsgCodeModel;
import cn.landenix.myinterface.LtCardRecognitionInquireInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 功能：卡认证查询 接口
 */

public class LtCardRecognitionInquire {

    LtCardRecognitionInquireInterface call;

    public LtCardRecognitionInquire(LtCardRecognitionInquireInterface call) {
        this.call = call;
    }

    public void mCardRecognitionInquire(String realorder, String plaid) {
        // Keys are lower-case realorder and plaid, which is what this endpoint receives in both
        // the JSON body and the form params.
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("realorder", realorder);
        data.put("plaid", plaid);
        OkGoUtils.sendPost(API.AUTH_QUERYAUTHENTICATION, data, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<MsgCodeModel> gsonUtils = new NewGsonUtils<MsgCodeModel>(response, MsgCodeModel.class) {
                    @Override
                    protected void returnData(MsgCodeModel requestBean) {
                        call.SuccessCRI(requestBean);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The listener gets the message before it is logged, so the listener runs first
                // even if logging follows; the message itself may be null.
                call.SuccessCRIError(response.getException().getMessage());
                String error=String.valueOf(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG,error);
            }
        });
    }
}
