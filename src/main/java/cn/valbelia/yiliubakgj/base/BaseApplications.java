/*
 * Sets up the application and tracks the open activities. initView stores the instance for
 * getIns(), writes the app and platform ids into the shared preferences, and starts OkGo, Bugly
 * crash reporting and JPush. Activities add and remove themselves through BaseActivity. The
 * finishActivity overloads and exitApp finish activities and drop them from the list.
 */
package cn.valbelia.yiliubakgj.base;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.landenix.BaseApplication;

import com.lzy.okgo.OkGo;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口: 偏好设置, 网络, 崩溃上报, 推送; 并管理打开的页面栈
 */
public class BaseApplications extends BaseApplication {
    /**
     * Static so any class can reach the application without a context; getIns() returns null until
     * initView has stored it.
     */
    private static BaseApplications ins;
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplications getIns() {
        return ins;
    }

    @Override
    public void initView() {
        ins = this;
        initSpUtils("yiliubakgj");
        //应用和平台 id (与 H5 地址中的 appId=1&plaId=1 一致)
        mSpUtils.putString("APPID", "1");
        mSpUtils.putString("PIAID", "1");
        OkGo.getInstance().init(this);
        CrashReport.initCrashReport(getApplicationContext(), "yiliubakgj", false);
        //Bugly 重复初始化时不更新 context (如测试里每个用例新建应用), 这里设为当前应用
        InnerAPI.context = getApplicationContext();
        JPushInterface.init(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //关闭当前页面
    public void finishActivity() {
        // The last entry is the most recently registered activity still in the list; on an empty
        // list nothing happens.
        if (!activities.isEmpty()) {
            finishActivity(activities.get(activities.size() - 1));
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    //关闭某一类的全部页面
    public void finishActivity(Class<?> cls) {
        // Walks a copy because finishActivity removes entries from the list, which would make a
        // direct loop throw ConcurrentModificationException. The class must match exactly, so
        // subclasses of cls stay open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    //退出应用: 关闭全部页面
    public void exitApp(Context context) {
        // Also walks a copy, for the same reason as above.
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
    }
}
