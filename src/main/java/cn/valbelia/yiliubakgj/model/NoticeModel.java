package cn.valbelia.yiliubakgj.model;

/**
 * 公告 notice/list
 */
public class NoticeModel extends cn.landenix.model.NoticeModel {
}
