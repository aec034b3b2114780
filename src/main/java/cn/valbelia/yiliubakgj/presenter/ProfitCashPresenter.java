/*
 * Sends a withdrawal request to withdrawal/save for either a ProfitCashActivity or a
 * RepaymentActivity and returns the parsed ProfitCashModle to that screen. Each constructor fills
 * only its own view field and leaves the other null, so an instance built for one screen should
 * only call that screen's method: mProfitCashPresenter for ProfitCashActivity, mRepayPresenter for
 * RepaymentActivity. Both methods post the same four fields to the same endpoint and differ only
 * in which view receives the result.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.ProfitCashActivity;
import cn.valbelia.yiliubakgj.activity.RepaymentActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.ProfitCashModle;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ProfitCashPresenter {
    /**
     * Set only by the ProfitCashActivity constructor.
     */
    private ProfitCashActivity view;

    public ProfitCashPresenter( ProfitCashActivity view) {
        this.view = view;
    }

    /**
     * Submits a withdrawal to withdrawal/save. wdiamt, cardId, merPayPass and accType are sent exactly as
     * given.
     */
    public void mProfitCashPresenter(String wdiamt, String cardId, String merPayPass,int accType) {
        Map<String, Object> map = new HashMap<>();
        map.put("wdiamt", wdiamt);
        map.put("cardId", cardId);
        map.put("merPayPass", merPayPass);
        // accType is an int and goes in as an Integer, while the other three values are strings.
        map.put("accType",accType);
        OkGoUtils.sendPost("https://api.backend.example/v1/withdrawal/save", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<ProfitCashModle>(view, response, ProfitCashModle.class) {
                    @Override
                    protected void returnData(ProfitCashModle success) {
                            // Requires this instance to have been built with the
                            // ProfitCashActivity constructor.
                            view.mProfitCashPresenter(success);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors are logged only; the screen gets no callback.
                String exception = response.toString();
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }


    /**
     * Set only by the RepaymentActivity constructor.
     */
    private RepaymentActivity repaymentView;

    public ProfitCashPresenter( RepaymentActivity repaymentView) {
        this.repaymentView = repaymentView;
    }

    /**
     * Posts exactly the same payload as mProfitCashPresenter; only the receiving view differs.
     */
    public void mRepayPresenter(String wdiamt, String cardId, String merPayPass,int accType) {
        Map<String, Object> map = new HashMap<>();
        map.put("wdiamt", wdiamt);
        map.put("cardId", cardId);
        map.put("merPayPass", merPayPass);
        map.put("accType",accType);
        OkGoUtils.sendPost("https://api.backend.example/v1/withdrawal/save", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<ProfitCashModle>(view, response, ProfitCashModle.class) {
                    @Override
                    protected void returnData(ProfitCashModle success) {
                            // Requires this instance to have been built with the RepaymentActivity
                            // constructor.
                            repaymentView.mRepayPresenter(success);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String exception = response.toString();
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
