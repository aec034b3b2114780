/*
 * Opens activities through one lazily created shared instance. It can start a page, start a page
 * and finish the current one, or read back a Parcelable passed under OpenActManager_KEY.
 */
package cn.valbelia.yiliubakgj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * 打开页面
 */
public class OpenActManager {
    //Parcelable 参数在 Intent 里的 key
    public static final String OpenActManager_KEY = "OpenActManager_KEY";
    private static OpenActManager instance;

    public static synchronized OpenActManager get() {
        if (instance == null) {
            instance = new OpenActManager();
        }
        return instance;
    }

    public void goActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    //打开并关闭当前页
    public void goActivityKill(Activity activity, Class<?> cls) {
        goActivity(activity, cls);
        // finish runs after startActivity, so the new page has already been requested when the
        // current one closes.
        activity.finish();
    }

    public Parcelable getParcelableExtra(Activity activity) {
        return activity.getIntent().getParcelableExtra(OpenActManager_KEY);
    }
}
