/*
 * Activity base that marks the status bar translucent before BaseActivity's onCreate sets the
 * layout. This happens only while translucentStatusBar() returns true, which is the default, and
 * the device runs KitKat or later. showLog writes debug output through LogTools.
 */
package cn.valbelia.yiliubakgj.base;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import cn.valbelia.yiliubakgj.utils.LogTools;

/**
 * 带 Fragment 的页面基类: 同 BaseActivity, 可选透明状态栏
 */
public abstract class BasicFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (translucentStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
    }

    //是否透明状态栏
    protected boolean translucentStatusBar() {
        return true;
    }

    public void showLog(String msg) {
        LogTools.LogDebug(LogTools.sTAG, msg);
    }
}
