/*
 * Loads the list of upgrade payment options and passes the parsed UpgradeMoneyModel to an
 * UpgradeMoneyActivity. Call setAct with tag 0 before UpgradeList. That is the only path that
 * fills both the typed activity used for delivery and the plain Activity handed to the parser.
 */
package cn.valbelia.yiliubakgj.presenter;

import android.app.Activity;

import cn.valbelia.yiliubakgj.activity.UpgradeMoneyActivity;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.UpgradeMoneyModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 升级付费方式列表。setAct(activity, 0) 后调用 UpgradeList，结果交给 UpgradeMoneyActivity
 */
public class UpgradeMoneyPresenter<T> {
    private int tag;
    private UpgradeMoneyActivity upgradeMoneyActivity;
    /**
     * Points to the same object as upgradeMoneyActivity, stored under the Activity type for the
     * NewGsonUtils constructor.
     */
    private Activity activity;

    public void setAct(T t, int tag) {
        this.tag = tag;
        if (tag == 0) {
            upgradeMoneyActivity = (UpgradeMoneyActivity) t;
            activity = upgradeMoneyActivity;
        }
    }

    /**
     * 申请升级：获取可选的升级方式
     */
    public void UpgradeList() {
        Map<String, Object> params = new HashMap<>();
        // The POST carries an empty parameter map.
        OkGoUtils.sendPost(API.GOUPMODEL_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<UpgradeMoneyModel>(activity, response, UpgradeMoneyModel.class) {
                    @Override
                    protected void returnData(UpgradeMoneyModel model) {
                        // The tag is read when the reply arrives, not when the request is sent. A
                        // later setAct with a different tag therefore blocks delivery.
                        if (tag == 0) {
                            upgradeMoneyActivity.UpgradeMoneyPresenter(model);
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }
}
