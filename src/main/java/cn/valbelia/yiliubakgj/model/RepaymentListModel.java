package cn.valbelia.yiliubakgj.model;

/**
 * 还款金记录 payback/paybacklist
 */
public class RepaymentListModel extends cn.landenix.model.RepaymentListModel {
}
