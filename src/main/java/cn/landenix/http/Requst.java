/*
 * Common request body that wraps a payload in data next to the app id, platform id, app type and
 * device id. Field initializers run on construction, so each request reads the APPID and PIAID
 * settings current at that moment.
 */
package cn.landenix.http;

import cn.landenix.BaseApplication;
import cn.landenix.utils.Utils;

/**
 * 功能： 公共请求内容
 */


public class Requst <T> {
    public  T  data;
    public   String appId = BaseApplication.mSpUtils.getString("APPID");
    public  String plaId = BaseApplication.mSpUtils.getString("PIAID");
    public String appType=BaseApplication.APPType;
    public String appSign= Utils.getDeviceId();

    public  void setData(T data){
        this.data = data;
    }

}
