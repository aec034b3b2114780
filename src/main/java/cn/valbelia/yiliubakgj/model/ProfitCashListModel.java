package cn.valbelia.yiliubakgj.model;

/**
 * 提现记录 commissioncash/getlist
 */
public class ProfitCashListModel extends cn.landenix.model.ProfitCashListModel {
}
