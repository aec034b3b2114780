package cn.valbelia.yiliubakgj.model;

/**
 * 页面图片/菜单 app/pageimg
 */
public class AppImageModel extends cn.landenix.model.AppImageModel {
}
