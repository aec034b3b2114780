package cn.valbelia.yiliubakgj.model;

/**
 * 激励金余额 payback/paymoney
 */
public class MyIncomeModel extends cn.landenix.model.RepaymentModel {
}
