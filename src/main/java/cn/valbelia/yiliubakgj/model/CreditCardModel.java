package cn.valbelia.yiliubakgj.model;

/**
 * 银行卡列表 speedRepay/cardList
 */
public class CreditCardModel extends cn.landenix.model.CreditCardModel {
}
