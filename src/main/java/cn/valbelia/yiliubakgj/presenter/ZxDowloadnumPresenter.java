/*
 * Posts a single uuid to the friend-circle update endpoint and hands the parsed DowloadnumModel to
 * the FriendCircleActivity given at construction. Each call sends exactly one POST. Errors are
 * logged and never reported to the activity.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.friendcircl.FriendCircleActivity;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.DowloadnumModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 营销圈下载次数加一，结果交给 FriendCircleActivity.SuccessDow
 */
public class ZxDowloadnumPresenter {
    private FriendCircleActivity mView;

    public ZxDowloadnumPresenter(FriendCircleActivity view) {
        this.mView = view;
    }

    /**
     * 修改朋友圈信息：下载次数
     */
    public void dowloadnum(String uuid) {
        Map<String, Object> params = new HashMap<>();
        // The uuid is put into the map as given, and no null or empty check is made here.
        params.put("uuid", uuid);
        OkGoUtils.sendPost(API.CIRCLEFRIENDS_UPDATE, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<DowloadnumModel>(mView, response, DowloadnumModel.class) {
                    @Override
                    protected void returnData(DowloadnumModel model) {
                        // Calling twice with the same uuid sends two requests and delivers two
                        // replies; nothing here removes duplicates.
                        mView.SuccessDow(model);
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
