/*
 * Submits a code and its type id to the useext endpoint and hands the parsed CodeAndMsg back to an
 * UpgradeMoneyActivity, showing that activity's loading view while the request runs. setAct must
 * be called with tag 0 before Gocode, because the start and finish callbacks use
 * upgradeMoneyActivity without checking the tag.
 */
package cn.valbelia.yiliubakgj.presenter;

import android.app.Activity;

import cn.valbelia.yiliubakgj.activity.UpgradeMoneyActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

public class GocodePresenter<T>{
    private int tag;
    private UpgradeMoneyActivity upgradeMoneyActivity;
    private Activity activity;

    /**
     * Stores the tag and, only for tag 0, casts t to UpgradeMoneyActivity and keeps it both as the
     * typed view and as the plain Activity given to the parser; any other tag leaves both fields
     * unset.
     */
    public void setAct(T t,int tag) {
        this.tag = tag;
        if (tag==0){
            upgradeMoneyActivity = (UpgradeMoneyActivity) t;
            activity = upgradeMoneyActivity;
        }
    }
    /**
     * 提交推广码
     *
     * @param extpass
     * @param exttypeid
     */
    public void Gocode(String extpass,String exttypeid) {
        Map<String, Object> map = new HashMap<>();
        map.put("extpass", extpass);
        map.put("exttypeid", exttypeid);
        OkGoUtils.sendPost("https://api.backend.example/v1/extension/useext", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The parser gets the Activity form of the same object stored in setAct.
                new NewGsonUtils<CodeAndMsg>(activity, response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg success) {
                        // The result is delivered only when tag is 0; any other tag drops it.
                        if (tag==0){
                            upgradeMoneyActivity.gocodePresenter(success);
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Shown before the request is sent and dismissed in onFinish, which OkGo runs
                // after success or error, so the loading view does not stay up after a failure.
                upgradeMoneyActivity.loading_view.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                upgradeMoneyActivity.loading_view.dismiss();
            }
        });
    }
}
