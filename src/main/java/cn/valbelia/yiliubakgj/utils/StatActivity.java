/*
 * Chooses between a target page and a login page based on whether a tokenId is stored. The chosen
 * page is started as soon as the object is constructed.
 */
package cn.valbelia.yiliubakgj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.valbelia.yiliubakgj.base.BaseApplications;

/**
 * 需要登录的页面: 已登录打开 cls, 否则打开登录页 loginCls
 */
public class StatActivity {

    public StatActivity(Context context, Activity activity, Class<?> cls, Class<?> loginCls) {
        boolean login = !TextUtils.isEmpty(BaseApplications.mSpUtils.getString("tokenId"));
        activity.startActivity(new Intent(context, login ? cls : loginCls));
    }
}
