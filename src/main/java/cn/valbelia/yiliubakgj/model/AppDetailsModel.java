package cn.valbelia.yiliubakgj.model;

/**
 * 应用详情 app/details
 */
public class AppDetailsModel extends cn.landenix.model.AppDetailsModel {
}
