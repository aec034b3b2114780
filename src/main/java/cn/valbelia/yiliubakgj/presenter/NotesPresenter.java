/*
 * Fetches notices from appnotice and routes the parsed NotesModel to either a ProfitCashActivity
 * or a RepaymentActivity. The tag given to setAct does double duty: it picks which view receives
 * the result and is also sent as the nottype parameter, so setAct must run before mNotesPresenter.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.activity.ProfitCashActivity;
import cn.valbelia.yiliubakgj.activity.RepaymentActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.NotesModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class NotesPresenter<T> {
    private int tag;
    private ProfitCashActivity view;
    private RepaymentActivity repaymentView;

    /**
     * Tag 2 stores a ProfitCashActivity and tag 3 a RepaymentActivity; the other field keeps
     * whatever it held.
     */
    public void setAct(T t, int tag) {
        this.tag = tag;
        if (this.tag == 2) {
            this.view = (ProfitCashActivity) t;
        }else if (this.tag == 3){
            repaymentView = (RepaymentActivity) t;
        }
    }

    /***
     * 获取公告
     */
    public void mNotesPresenter() {
        Map<String, Object> map = new HashMap<>();
        // For example, after setAct(activity, 3) the request carries nottype 3 and the result goes
        // to repaymentView.
        map.put("nottype", tag);
        OkGoUtils.sendPost("https://api.backend.example/v1/app/appnotice", map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NotesModel>(view, response, NotesModel.class) {
                    @Override
                    protected void returnData(NotesModel success) {
                         // With any tag other than 2 or 3 the parsed model is dropped.
                         if (tag == 2) {
                            view.mNotesPresenter(success);
                        }else  if (tag == 3) {
                             repaymentView.mNotesPresenter(success);
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failures are only logged; no view is told.
                String exception = response.toString();
                LogTools.LogDebug(LogTools.sTAG, exception);
            }
        });
    }
}
