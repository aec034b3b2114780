package cn.valbelia.yiliubakgj.model;

/**
 * 首页/发现 图标 (app/pageimg 的一项)
 */
public class HomeItmeIcon extends cn.landenix.model.AppImageModel.DataBean {
}
