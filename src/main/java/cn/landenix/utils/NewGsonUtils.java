/*
 * Reads an OkGo string response as JSON, checks its code and msg, and posts status strings on the
 * default EventBus. For any code other than 1, it parses the whole body with Gson into the
 * requested class and hands the result to returnData. All of this runs inside the constructor, so
 * subclasses receive data before construction finishes.
 */
package cn.landenix.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class NewGsonUtils<T> {
    protected NewGsonUtils(Response<String> response, Class<T> cs) {
        try {
        	String data = response.body().toString();
            JSONObject jb = new JSONObject(data);
            String msg = jb.getString("msg");
            int code = jb.getInt("code");
            if (code == 1) {
                EventBus.getDefault().post("账号异常");
            } else {
                if (msg.equals("登录过期,请重新登录!")) {
                    EventBus.getDefault().post("登录过期,请重新登录!");
                }
                if (code == 18) {
                    EventBus.getDefault().post("未实名");
                }
                if (code == -1) {
                    EventBus.getDefault().post("后台返回-1");
                }
                //回调
                Gson mGson = new Gson();
                T st = mGson.fromJson(data, cs);
                returnData(st);
            }
        }catch (Exception e){
        	// A missing key, bad JSON or null body lands here, and returnData is then not called.
        	e.printStackTrace();
        	Log.d("test", String.valueOf(e.getMessage()));
		}
    }

    protected abstract void returnData(T t);
}
