package cn.valbelia.yiliubakgj.model;

/**
 * 通知开关 user/functionopen
 */
public class SetModel extends cn.landenix.model.SetModel {
}
