package cn.valbelia.yiliubakgj.model;

/**
 * 个人信息 merchant/getmerchantinfo (登录 user/login 返回同样的信息, 另带 tokenId)
 */
public class PersonaMsgModel extends cn.landenix.model.PersonaMsgModel {
}
