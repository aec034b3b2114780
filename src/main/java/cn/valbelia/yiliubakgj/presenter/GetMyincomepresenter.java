/*
 * Requests income figures for a merchant ID and account type and gives the parsed MyIncomeModel to
 * MyIncomeActivity.setdata. The reply is parsed by an anonymous NewGsonUtils subclass built with
 * the activity, the response and the model class. On failure only the response text is logged, so
 * the activity is not told.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.MyIncomeActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.MyIncomeModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GetMyincomepresenter {

    private MyIncomeActivity view;

    public GetMyincomepresenter(MyIncomeActivity view) {
        this.view = view;
    }

    public void mRepaymentPresenter(String merid, int accType) {
        Map<String, Object> params = new HashMap<>();
        // merid is sent as a string and accType as an int.
        params.put("merid", merid);
        params.put("accType", accType);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/payback/paymoney", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<MyIncomeModel>(view, response, MyIncomeModel.class) {
                    @Override
                    protected void returnData(MyIncomeModel model) {
                        view.setdata(model);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The response's toString text, not the exception message, is what reaches the
                // debug log.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }


}
