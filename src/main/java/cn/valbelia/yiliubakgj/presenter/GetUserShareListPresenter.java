/*
 * Searches merchants by merReal, one page at a time, and hands each parsed UserShareListModel with
 * the caller's isRefresh flag to ShareUser__List_Activity.setUserListModel. The queryType
 * parameter is always the literal "merReal". The page number and page size go out as ints.
 * Failures are only logged, so the activity gets no error callback.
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

public class GetUserShareListPresenter {

    private ShareUser__List_Activity mView;


    public GetUserShareListPresenter(ShareUser__List_Activity view) {

        this.mView = view;
    }

    public void getShareUserListpresenter(String merReal, final boolean isRefresh, int pageNo, int pageSize) {

        Map<String, Object> params = new HashMap<>();
        params.put("merReal", merReal);
        // queryType is not a parameter of the method; every request from here sends the same
        // literal.
        params.put("queryType", "merReal");
        params.put("page", pageNo);
        params.put("pageSize", pageSize);


        OkGoUtils.sendPost("https://api.repay-service.example/v1/merchant/getMerchantByMerReal", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is logged with a "shareData" prefix before parsing, which sets these
                // lines apart from other info logs under the same tag.
                LogTools.LogInfo(LogTools.sTAG, "shareData" + response.body().toString());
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
                LogTools.LogDebug(LogTools.sTAG, msg);

            }
        });

    }
}
