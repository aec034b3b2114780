/*
 * Requests one page of notices of a given type and hands the parsed NoticeModel, together with the
 * caller's isRefresh flag, to MessageInfoActivity.setNoticeModel. The flag is final so the
 * anonymous callbacks can still read it when the asynchronous reply arrives. Errors are only
 * logged, and the activity receives no error callback for this request.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.MessageInfoActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.NoticeModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetMessagePresenterActivit {

    private MessageInfoActivity mView;
    private NoticeModel noticeModel;

    public GetMessagePresenterActivit(MessageInfoActivity view) {
        this.mView = view;
    }

    /**
     * 获取公告信息
     */
    public void getNoticeMessage(String nottype, String page, String pageSize, final boolean isRefresh) {
        // Paging values are strings and are sent as given; the home-screen marquee request posts
        // to the same notice list endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("nottype", nottype);
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/notice/list", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NoticeModel>(mView, response, NoticeModel.class) {
                    @Override
                    protected void returnData(NoticeModel model) {
                        mView.setNoticeModel(model, isRefresh);

                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf turns a missing exception message into "null" so the log call
                // always gets text.
                String msg = String.valueOf(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, msg);
            }
        });
    }


}
