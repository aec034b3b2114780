package cn.valbelia.yiliubakgj.model;

/**
 * 修改头像 user/userlogo
 */
public class TouXiangModel extends CodeAndMsg {
}
