/*
 * Uploads a new avatar reference to user/userlogo and hands the parsed TouXiangModel to
 * Mine_Fragment. The image URL string itself is the request body, sent with sendStringPost rather
 * than as a form map.
 */
package cn.valbelia.yiliubakgj.presenter;

import cn.valbelia.yiliubakgj.fragment.Mine_Fragment;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.TouXiangModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class TouXiangPresenter {
    private Mine_Fragment view;

    public TouXiangPresenter( Mine_Fragment view) {
        this.view = view;
    }

    public void mTouXiangPresenter(String imageUrl) {
        Map<String, Object> map = new HashMap<>();
        OkGoUtils.sendStringPost("https://api.backend.example/v1/user/userlogo", imageUrl, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The fragment's host activity serves as the parser's context, so the fragment
                // should still be attached when the response arrives.
                new NewGsonUtils<TouXiangModel>(view.getActivity(), response, TouXiangModel.class) {
                    @Override
                    protected void returnData(TouXiangModel success) {
                        view.mTouXiangPresenter(success);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The message may be null; String.valueOf keeps the log call working, but the raw
                // value, null included, is what reaches SuccessAuthentError.
                String exception = response.getException().getMessage();
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(exception));
                view.SuccessAuthentError(exception);
            }
        });
    }
}
