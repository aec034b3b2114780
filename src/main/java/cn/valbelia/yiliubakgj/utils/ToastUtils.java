/*
 * Shows short or long toasts through the application instance, so callers need no Context and no
 * activity is held by the toast.
 */
package cn.valbelia.yiliubakgj.utils;

import android.widget.Toast;

import cn.valbelia.yiliubakgj.base.BaseApplications;

/**
 * 提示 (用应用的 Context)
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplications.getIns(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplications.getIns(), msg, Toast.LENGTH_LONG).show();
    }
}
