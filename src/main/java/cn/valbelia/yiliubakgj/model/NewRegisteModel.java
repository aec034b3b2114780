package cn.valbelia.yiliubakgj.model;

/**
 * 注册结果 user/adduser
 */
public class NewRegisteModel extends cn.landenix.model.NewRegisteModel {
}
