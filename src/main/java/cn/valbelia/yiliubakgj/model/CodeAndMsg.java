package cn.valbelia.yiliubakgj.model;

/**
 * 通用返回: code ("0000" 成功) 和 msg
 */
public class CodeAndMsg extends cn.landenix.model.CodeAndMsg {
}
