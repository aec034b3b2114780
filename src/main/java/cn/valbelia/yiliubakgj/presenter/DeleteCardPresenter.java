/*
 * Sends a card ID and card type in a POST request and reports the parsed reply to a
 * DepositCardManagerActivity. setAct must be called first. It records the tag and casts the given
 * object to the activity only when the tag is 0. Each callback that touches the view is guarded by
 * the same tag check. A reply whose Result reports success forwards its data; any other reply
 * shows its msg as a toast.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.DepositCardManagerActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.http.Result;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.utils.GsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class DeleteCardPresenter<T> {
    private DepositCardManagerActivity view;
    /**
     * Chooses which caller kind receives results; only 0 is handled, and any other value leaves
     * view unset so the callbacks do nothing with the reply.
     */
    private int tag;

    public void setAct(T act, int tag) {
        this.tag = tag;
        if (tag == 0)
            view = (DepositCardManagerActivity) act;
    }

    public void AllInformation(String cardid, String cardtype) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardid", cardid);
        params.put("cardtype", cardtype);
        OkGoUtils.sendPost("https://api.repay-service.example/v1/speedRepay/delCardInfo", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed into a Result wrapping CodeAndMsg; isSuccess then decides
                // between passing data on and showing msg.
                Result<CodeAndMsg> results = GsonUtils.fromJson(response.body(), CodeAndMsg.class);
                if (results.isSuccess()) {
                    if (tag == 0)
                        view.DeleteCardPresenter(results.data);
                } else {
                    if (tag == 0)
                        view.showToast(results.msg);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
