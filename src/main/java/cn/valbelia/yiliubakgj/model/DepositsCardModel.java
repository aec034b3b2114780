package cn.valbelia.yiliubakgj.model;

/**
 * 结算卡列表 speedRepay/cardList
 */
public class DepositsCardModel extends cn.landenix.model.CreditCardModel {
}
