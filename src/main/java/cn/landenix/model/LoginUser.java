package cn.landenix.model;

/**
 * 登录 user/login 的结果: 个人信息加 tokenId
 */
public class LoginUser extends PersonaMsgModel {
}
