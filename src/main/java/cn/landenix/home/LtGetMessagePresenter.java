/*
 * Requests one page of notices of a given type and passes the outcome to a GetMessageInterface
 * listener: a parsed NoticeModel goes to SuccessGe and a failure message goes to SuccessGeError.
 * The request runs asynchronously through OkGoUtils.sendPost, so the listener is called later,
 * from the callback, not from getNoticeMessage itself.
 */
package cn.landenix.home;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.NoticeModel;
import cn.landenix.myinterface.GetMessageInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtGetMessagePresenter {
    GetMessageInterface messageInterface;

    public LtGetMessagePresenter(GetMessageInterface messageInterface) {
        this.messageInterface = messageInterface;
    }

    //获取消息列表
    public void getNoticeMessage(String nottype, String page, String pageSize) {
        // All three arguments go out as given strings; sendPost wraps this map as data in the JSON
        // body and also adds each entry as a form param.
        Map<String, Object> parmers = new HashMap<>();
        parmers.put("nottype", nottype);
        parmers.put("page", page);
        parmers.put("pageSize", pageSize);

        OkGoUtils.sendPost(API.APP_NOTIC_Message, parmers, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // On success the listener is called from returnData, with the model parsed from the
                // response.
                NewGsonUtils<NoticeModel> gsonUtils = new NewGsonUtils<NoticeModel>(response, NoticeModel.class) {
                    @Override
                    protected void returnData(NoticeModel requestBean) {
                        messageInterface.SuccessGe(requestBean);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The listener gets the exception's message as is, which can be null, while the
                // log line wraps it in String.valueOf so a null message prints as the text null.
                messageInterface.SuccessGeError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });

    }
}
