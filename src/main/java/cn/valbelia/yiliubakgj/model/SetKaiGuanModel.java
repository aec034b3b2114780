package cn.valbelia.yiliubakgj.model;

/**
 * 开关设置 user/functionset
 */
public class SetKaiGuanModel extends cn.landenix.model.SetKaiGuanModel {
}
