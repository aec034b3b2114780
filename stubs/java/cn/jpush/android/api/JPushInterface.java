// Stand-in for the JPush Android client 3.x (cn.jpush.android.api), not served (push service):
// records the alias and the stopped state; no messages are ever pushed.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;
    private static boolean stopped;

    // 应用启动时初始化: 推送处于开启状态
    public static void init(Context context) {
        stopped = false;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    // 最近一次设置的别名
    public static String getAlias() {
        return alias;
    }
}
