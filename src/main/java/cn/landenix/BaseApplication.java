/*
 * Application base class that stores the running instance in a static field and then hands startup
 * to the subclass's initView.
 */
package cn.landenix;

import android.app.Application;

import cn.landenix.utils.SPUtils;

public abstract class BaseApplication extends Application implements Methods {
    private static BaseApplication sInstance;
    public static SPUtils mSpUtils;
    public static String APPType="0";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initView so that initSpUtils, if a subclass calls it from there, passes a
        // non-null instance.
        sInstance = this;
        initView();
    }

    // Creates the shared preferences helper for the given preferences name
    public void initSpUtils(String name){
        mSpUtils = new SPUtils(sInstance, name);
    }
}
