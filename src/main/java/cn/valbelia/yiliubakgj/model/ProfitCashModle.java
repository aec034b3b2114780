package cn.valbelia.yiliubakgj.model;

/**
 * 提现结果 withdrawal/save
 */
public class ProfitCashModle extends cn.landenix.model.ProfitCashModle {
}
