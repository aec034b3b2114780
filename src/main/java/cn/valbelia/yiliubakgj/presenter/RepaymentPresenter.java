/*
 * Posts to payback/paymoney with the stored merchant id and an account type, and passes the parsed
 * RepaymentModel to RepaymentActivity.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.RepaymentActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.RepaymentModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class RepaymentPresenter {
    private RepaymentActivity view;

    public RepaymentPresenter(RepaymentActivity view) {
        this.view = view;
    }

    public void mRepaymentPresenter(String merid,int acctype) {
        // The merid sent is read from BaseApplications.mSpUtils under the key merid at call time,
        // so a merchant id must already be saved there.
        String merid1 = BaseApplications.mSpUtils.getString("merid");
        Map<String, Object> map = new HashMap<>();
        map.put("merid", merid1);
        // The request key is accType with a capital T, while the argument is named acctype; it
        // goes in as an Integer.
        map.put("accType", acctype);

        OkGoUtils.sendPost("https://api.backend.example/v1/payback/paymoney", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<RepaymentModel>(view, response, RepaymentModel.class) {
                    @Override
                    protected void returnData(RepaymentModel success) {
                        view.mRepaymentPresenter(success);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String exception = response.toString();
                // Errors are logged only; the screen gets no callback.
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
