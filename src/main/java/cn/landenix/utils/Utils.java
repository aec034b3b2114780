/*
 * Static helpers for the device id, network state, a no-space input filter, screen width and
 * year-month date strings; the device and network helpers take no Context and read
 * InnerAPI.context instead.
 */
package cn.landenix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.tencent.bugly.crashreport.inner.InnerAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 常用工具 (应用的 Context 取自 InnerAPI.context, 由崩溃上报初始化时设置)
 */
public class Utils {

    //设备号 (ANDROID_ID, 不需要权限)
    public static String getDeviceId() {
        String id = Settings.Secure.getString(InnerAPI.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id is turned into "", so callers never receive null.
        return id == null ? "" : id;
    }

    //是否有可用网络
    public static boolean isNetWork() {
        ConnectivityManager cm = (ConnectivityManager) InnerAPI.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the next line treats
        // as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //输入框不能输入空格
    public static void setEditTextInputSpace(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null keeps the typed text as it is; returning a new string replaces
                // it, so pasting "a b" enters "ab".
                String s = source.subSequence(start, end).toString();
                return s.contains(" ") ? s.replace(" ", "") : null;
            }
        }});
    }

    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation, so the value changes when the screen is
        // rotated.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //当前年月 yyyyMM
    public static String getDate() {
        // The fixed Locale.CHINA keeps the digits and pattern the same whatever the device
        // language.
        return new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date());
    }

    //yyyyMM -> yyyy-MM, yyyyMMdd -> yyyy-MM-dd
    public static String addBarToDateString(String date) {
        StringBuilder sb = new StringBuilder(date);
        // The insert at 6 comes first so that index 4 still points at the same place: "abcdefgh"
        // becomes "abcdef-gh", then "abcd-ef-gh".
        if (sb.length() > 6) {
            sb.insert(6, "-");
        }
        // A six-character input skips the first insert and becomes "abcd-ef"; four characters or
        // fewer come back unchanged.
        if (sb.length() > 4) {
            sb.insert(4, "-");
        }
        return sb.toString();
    }
}
