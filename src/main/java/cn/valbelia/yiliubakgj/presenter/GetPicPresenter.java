/*
 * Fetches the images for a page code and app ID and passes their list to BaseFragment.setAdapter.
 * Unlike most presenters here, it parses the body itself through
 * GsonUtils.parseComplexJArrayByCommon and checks the code. A code of "0000" counts as success;
 * any other code shows the reply's msg as a long toast. The parsed model and its list are kept in
 * fields, so they still hold the last reply after the call returns.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.base.BaseFragment;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.http.Result;
import cn.valbelia.yiliubakgj.model.AppImageModel;
import cn.valbelia.yiliubakgj.utils.GsonUtils;
import cn.valbelia.yiliubakgj.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetPicPresenter {
    private AppImageModel model;
    private Result result;
    private BaseFragment view;
    private Throwable error;
    /**
     * Holds the data list from the most recent "0000" reply; each success overwrites it, and any
     * other code leaves it unchanged.
     */
    private List<AppImageModel.DataBean> appImageModelList;

    public GetPicPresenter(BaseFragment view) {
        this.view = view;
    }

    public void getPicFun(String pagecode, String appid) {
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        params.put("appid", appid);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                model = GsonUtils.parseComplexJArrayByCommon(response.body());
                // Matching is exact string equality, so a code of "0" or "0000 " takes the toast
                // branch.
                if (model.getCode().equals("0000")) {
                    appImageModelList = model.getData();
                    view.setAdapter(appImageModelList);
                } else {
                    ToastUtils.showLongToast(model.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                response.toString();
            }
        });
    }
}
