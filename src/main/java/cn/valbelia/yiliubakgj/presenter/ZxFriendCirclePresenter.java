/*
 * Requests one page of friend-circle posts and passes the parsed FriendCircleModel to the
 * FriendCircleActivity given at construction. Paging is left to the caller, which chooses page and
 * pageSize on each call. Every call is an independent POST, so replies to overlapping calls reach
 * SuccessFri in whatever order they arrive.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.friendcircl.FriendCircleActivity;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.FriendCircleModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 营销圈列表，按页请求，结果交给 FriendCircleActivity.SuccessFri
 */
public class ZxFriendCirclePresenter {
    private FriendCircleActivity mView;

    public ZxFriendCirclePresenter(FriendCircleActivity view) {
        this.mView = view;
    }

    /**
     * 朋友圈列表
     */
    public void friendcircle(String page, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Both values are sent as strings exactly as passed. This class does no parsing or range
        // check, so the caller must supply valid numbers.
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost(API.CIRCLEFRIENDS, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<FriendCircleModel>(mView, response, FriendCircleModel.class) {
                    @Override
                    protected void returnData(FriendCircleModel model) {
                        mView.SuccessFri(model);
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
