/*
 * Submits an identity and card authentication request built from the caller's details and an
 * image, then reports to a LiveCertificationInterface listener. sendPost sends the seven fields,
 * with the tokenId header and Requst identifiers, and runs asynchronously. A parsed
 * LiveCertificationModel goes to SuccessCF and a failure message goes to SuccessCFError, both from
 * the callback after mCertiFication has returned.
 */
package cn.landenix.livecertification;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.LiveCertificationModel;
import cn.landenix.myinterface.LiveCertificationInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 功能：实时认证
 */

public class LtLiveCertification {

    LiveCertificationInterface call;

    public LtLiveCertification(LiveCertificationInterface call) {
        this.call = call;
    }

    /**
     * 认证接口
     *
     * @param realtype     1：实名认证转账到数金账户   3快速转账到支持的银行
     * @param realName     姓名
     * @param realCertNo   身份证号
     * @param realCertType 证件类型
     * @param bankid       商家认证 默认为 0
     * @param realcardno   卡号
     * @param realimg      照片
     */
    public void mCertiFication(String realtype, String realName, String realCertNo, String realCertType, String bankid, String realcardno, String realimg) {
        // Every argument is put in as given, with no checks here, so empty or null values reach
        // the server unchanged; a null becomes the text null in the form params.
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("realtype", realtype);
        data.put("realName", realName);
        data.put("realCertNo", realCertNo);
        data.put("realCertType", realCertType);
        data.put("bankid", bankid);
        data.put("realcardno", realcardno);
        data.put("realimg", realimg);
        // AUTH_AUTHENTICTION_URL resolves to the same path as AUTH_AUTHENTICATIONN, so either
        // constant reaches this endpoint.
        OkGoUtils.sendPost(API.AUTH_AUTHENTICTION_URL, data, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NewGsonUtils<LiveCertificationModel> gsonUtils = new NewGsonUtils<LiveCertificationModel>(response, LiveCertificationModel.class) {
                    @Override
                    protected void returnData(LiveCertificationModel requestBean) {
                        call.SuccessCF(requestBean);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The exception's message, possibly null, goes to the listener as is;
                // String.valueOf is applied only for the debug log.
                call.SuccessCFError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }

}
