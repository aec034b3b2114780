package cn.landenix.model;

/**
 * 银行卡列表 speedRepay/cardList (同 CreditCardModel)
 */
public class CardInfoModel extends CreditCardModel {
}
