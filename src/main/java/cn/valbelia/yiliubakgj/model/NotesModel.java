package cn.valbelia.yiliubakgj.model;

/**
 * 页面说明 app/appnotice
 */
public class NotesModel extends cn.landenix.model.NotesModel {
}
