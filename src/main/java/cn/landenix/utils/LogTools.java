package cn.landenix.utils;

import android.util.Log;

/**
 * 描述  Log打印工具，可以开关，如果关闭，不显示Log
 */
public class LogTools {
    //默认日志标记
    public static String sTAG = "testtest";
    //默认显示开关
    private static boolean sIsLog = true;

    /**
     * 设置开关
     *
     * @param islog Log打印 true 或 false
     */
    public static void setIsLog(boolean islog) {
        // A single static switch for the whole process: turning it off silences every method below
        // for all callers.
        sIsLog = islog;
    }


    /**
     * LogDebug打印
     *
     * @param tag  标记
     * @param info 字符串
     */
    public static void LogDebug(String tag, String info) {
        // The flag is read on every call, so setIsLog takes effect at once, even for messages from
        // requests already in flight.
        if (sIsLog)
            Log.d(tag, info);
    }

    /**
     * LogInfo打印
     *
     * @param tag  标记
     * @param info 字符串
     */
    public static void LogInfo(String tag, String info) {
        if (sIsLog)
            Log.i(tag, info);
    }

    /**
     * LogError打印
     *
     * @param tag  标记
     * @param info 字符串
     */
    public static void LogError(String tag, String info) {
        if (sIsLog)
            Log.e(tag, info);
    }

    /**
     * LogWarn打印
     *
     * @param tag  标记
     * @param info 字符串
     */
    public static void LogWarn(String tag, String info) {
        if (sIsLog)
            Log.w(tag, info);
    }
}
