/*
 * Loads one page of repayment records filtered by acctype and comtype, and passes it to the
 * listener together with the caller's refresh flag. RepaymentListPresenter posts the filter and
 * paging values through OkGoUtils. On success, an anonymous NewGsonUtils subclass calls SuccessRe
 * with the RepaymentListModel and the flag. Failures are logged only.
 */
package cn.landenix.repayment;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.RepaymentListModel;
import cn.landenix.myinterface.RepaymentListInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtRepaymentListPresenter {
    RepaymentListInterface repaymentListInterface;

    public LtRepaymentListPresenter(RepaymentListInterface repaymentListInterface) {
        this.repaymentListInterface = repaymentListInterface;
    }

    public void RepaymentListPresenter(String acctype, String comtype, String page, String pageSize, boolean isRefresh) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("acctype", acctype);
        params.put("comtype", comtype);
        params.put("page", page);
        // page and pageSize are sent as strings exactly as given, and nothing here parses or
        // bounds them.
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost("https://backend.example/v1/payback/paybacklist",
                params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<RepaymentListModel>(response, RepaymentListModel.class) {
                    @Override
                    protected void returnData(RepaymentListModel st) {
                        // isRefresh is never sent to the server. The anonymous class captures it,
                        // so the listener learns which kind of request this page answers.
                        repaymentListInterface.SuccessRe(st,isRefresh);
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
