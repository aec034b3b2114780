/*
 * Fetches app notices of the given type and hands them to the listener as a NotesModel.
 * mNotesPresenter posts nottype through OkGoUtils. On success, an anonymous NewGsonUtils subclass
 * forwards the model to SuccessNo. A failed request is only logged, using the response's string
 * form.
 */
package cn.landenix.repayment;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.NotesModel;
import cn.landenix.myinterface.NotesInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtNotesPresenter {
    NotesInterface notesInterface;

    public LtNotesPresenter(NotesInterface notesInterface) {
        this.notesInterface = notesInterface;
    }

    public void mNotesPresenter(String nottype) {
        Map<String, Object> params = new HashMap<String, Object>();
        // nottype is sent as the caller gave it. A null value is still put in the map, since
        // HashMap accepts null values.
        params.put("nottype", nottype);
        OkGoUtils.sendPost("https://backend.example/v1/app/appnotice",
                params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NotesModel>(response, NotesModel.class) {
                    @Override
                    protected void returnData(NotesModel st) {
                        notesInterface.SuccessNo(st);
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
