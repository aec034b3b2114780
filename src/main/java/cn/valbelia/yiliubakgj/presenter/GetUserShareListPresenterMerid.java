/*
 * Pages through merchants matched by merParentId and passes each parsed UserShareListModel, with
 * the isRefresh flag, to setUserListModel. GetUserShareListPresenter uses that same method, so
 * ShareUser__List_Activity receives both kinds of list through one entry point. Failures are only
 * logged.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.ShareUser__List_Activity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.UserShareListModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetUserShareListPresenterMerid {

    private ShareUser__List_Activity mView;


    public GetUserShareListPresenterMerid(ShareUser__List_Activity view) {

        this.mView = view;
    }

    /**
     * 根据上级商户ID获取商户列表
     */
    public void GetUserShareListPresenterMerid(String merParentId, final boolean isRefresh, int page, int pageSize) {
        // Unlike the merReal search, no queryType is sent; page and pageSize go out as ints.
        Map<String, Object> params = new HashMap<>();
        params.put("merParentId", merParentId);
        params.put("page", page);
        params.put("pageSize", pageSize);


        OkGoUtils.sendPost("https://api.repay-service.example/v1/merchant/getMerchantByMerId", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<UserShareListModel>(mView, response, UserShareListModel.class) {
                    @Override
                    protected void returnData(UserShareListModel model) {

                        mView.setUserListModel(model, isRefresh);
                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String msg = String.valueOf(response.getException().getMessage());
                // String.valueOf turns a null exception message into "null" so the log call always
                // gets text.
                LogTools.LogDebug(LogTools.sTAG, msg);

            }
        });

    }
}
