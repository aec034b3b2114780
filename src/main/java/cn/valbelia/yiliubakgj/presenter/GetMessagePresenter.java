/*
 * Loads a page of notices of one type and shows their texts as a single marquee string on a
 * Home_Fragment. Parsing runs through an anonymous NewGsonUtils subclass given the fragment's host
 * activity. Its returnData joins the notcontent of every row in list order and passes the result
 * to setMarqueeText. A failed request is only logged, so the marquee keeps whatever it showed
 * before.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.fragment.Home_Fragment;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.NoticeModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetMessagePresenter {
    private Home_Fragment mhome_Fragment;
    private NoticeModel noticeModel;

    public GetMessagePresenter(Home_Fragment view) {
        this.mhome_Fragment = view;
    }

    /**
     * 获取公告信息
     */
    public void getNoticeMessage(String nottype, String page, String pageSize) {
        // page and pageSize are sent as strings here, unlike the int paging used by the income and
        // merchant-list requests in this package.
        Map<String, Object> params = new HashMap<>();
        params.put("nottype", nottype);
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/notice/list", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NoticeModel>(mhome_Fragment.getActivity(), response, NoticeModel.class) {
                    @Override
                    protected void returnData(NoticeModel model) {
                        // Rows are concatenated with no separator, so notices "A" and "B" become
                        // "AB". An empty row list leaves the buffer at length 0, which takes the
                        // else branch and sets an empty marquee.
                        StringBuffer buffer = new StringBuffer();

                        for (int i = 0; i < model.getData().getRows().size(); i++) {
                            buffer.append(model.getData().getRows().get(i).getNotcontent());
                        }

                        if (buffer.toString().length() > 0) {
                            mhome_Fragment.setMarqueeText(buffer.toString());
                        } else {
                            mhome_Fragment.setMarqueeText("");
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf keeps the log call from receiving a null message.
                String msg = String.valueOf(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, msg);
            }
        });
    }


}
