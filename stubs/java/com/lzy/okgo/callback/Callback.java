// Stand-in for OkGo 3.x (com.lzy.okgo), not served: request callback, all methods called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    // 在子线程把 OkHttp 的响应转换为 T
    T convertResponse(okhttp3.Response response) throws Exception;
}
