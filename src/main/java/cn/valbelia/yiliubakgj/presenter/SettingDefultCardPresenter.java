/*
 * Marks a card as the default through speedRepay/defcard and reports the outcome to
 * DepositCardManagerActivity. Unlike the other presenters it parses the body itself with GsonUtils
 * into a Result wrapper and branches on isSuccess: success passes result.data to the view, failure
 * shows result.msg as a toast. setAct with tag 0 must come first; with any other tag every outcome
 * is dropped.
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

public class SettingDefultCardPresenter<T>{
    private int tag;
    private DepositCardManagerActivity view_one;

    public void setAct(T t,int tag) {
        this.tag = tag;
        if (tag==0){
            view_one = (DepositCardManagerActivity) t;
        }
    }
    /**
     * 设置默认卡
     *
     * @param cardid
     */
    public void AllInformation(String cardid) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardid", cardid);
        OkGoUtils.sendPost("https://api.backend.example/v1/speedRepay/defcard", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed directly rather than through NewGsonUtils, so the success
                // check and error message handling happen here.
                Result<CodeAndMsg> result = GsonUtils.fromJson(response.body(), CodeAndMsg.class);
                if (result.isSuccess()) {
                    if (tag ==0){
                        view_one.SettingDefultCardPresenter(result.data);

                    }
                } else {
                    if (tag==0){
                        view_one.showToast(result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (tag == 0) {
                    // Network errors show the exception message as a toast, again only for tag 0.
                    view_one.showToast(response.getException().getMessage());
                }
            }

            // onStart and onFinish only call super; no loading view is shown for this request.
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
