package cn.valbelia.yiliubakgj.utils;

/**
 * 日志工具, 同 cn.landenix.utils.LogTools (共用标记和开关)
 */
public class LogTools extends cn.landenix.utils.LogTools {
}
