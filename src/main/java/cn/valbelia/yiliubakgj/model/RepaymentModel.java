package cn.valbelia.yiliubakgj.model;

/**
 * 还款金余额 payback/paymoney
 */
public class RepaymentModel extends cn.landenix.model.RepaymentModel {
}
