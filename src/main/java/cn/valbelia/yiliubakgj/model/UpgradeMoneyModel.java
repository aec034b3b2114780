package cn.valbelia.yiliubakgj.model;

/**
 * 升级方式 upgrade/goupmodel
 */
public class UpgradeMoneyModel extends cn.landenix.model.UpgradeMoneyModel {
}
