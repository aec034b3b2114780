/*
 * Requests repayment data for an account type and passes it to the listener as a RepaymentModel.
 * mRepaymentPresenter reads merid from BaseApplication's stored preferences and posts it with
 * accType through OkGoUtils. On success, an anonymous NewGsonUtils subclass forwards the model to
 * SuccessRe. Errors are logged only.
 */
package cn.landenix.repayment;

import cn.landenix.BaseApplication;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.RepaymentModel;
import cn.landenix.myinterface.RepaymentInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtRepaymentPresenter {
    RepaymentInterface repaymentInterface;

    public LtRepaymentPresenter(RepaymentInterface repaymentInterface) {
        this.repaymentInterface = repaymentInterface;
    }

    public void mRepaymentPresenter(String merid, int accType) {
        // merid is taken from the stored preferences, not from the argument
        String savedMerid = BaseApplication.mSpUtils.getString("merid");
        Map<String, Object> params = new HashMap<String, Object>();
        // Whatever getString returned is put in the map unchanged, with no check for an empty
        // value.
        params.put("merid", savedMerid);
        params.put("accType", accType);
        OkGoUtils.sendPost("https://backend.example/v1/payback/paymoney",
                params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<RepaymentModel>(response, RepaymentModel.class) {
                    @Override
                    protected void returnData(RepaymentModel st) {
                        repaymentInterface.SuccessRe(st);
                    }
                };


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });
    }

}
