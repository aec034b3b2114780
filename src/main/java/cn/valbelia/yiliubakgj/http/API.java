/*
 * Collects the app's endpoint URLs as interface constants, which Java makes public static final.
 * Every endpoint except UPGRADEMONEY is API_BASE_URL plus a path, so the service location changes
 * through that one prefix. The values are only strings; nothing here sends a request.
 */
package cn.valbelia.yiliubakgj.http;

public interface API {
    /**
     * Ends in a slash, so each path below is appended without a separator of its own.
     */
    String API_BASE_URL =  "https://api.service.example/v1/";
    /**
     * Root of a second host; UPGRADEMONEY builds a page URL on it, and API_BAIC_NOS_URL names the
     * same host over plain http.
     */
    String API_BAIC_URL = "https://203.0.113.10/";
    String API_BAIC_NOS_URL = "http://203.0.113.10/";
    /**
     * Ends with a question mark, so a caller appends the query string directly as key=value pairs
     * joined by ampersands.
     */
    String UPGRADEMONEY = API_BAIC_URL+"page/upgrade/chooseArea.html?";
    //检测用户手机是否注册
    String CHECK_PHONE_URL =   API_BASE_URL + "user/checkphone";
    //登陆
    String LOGIN_URL =   API_BASE_URL + "user/login";
   //获取图形验证码
    String VERIFICATION_CODE_URL = API_BASE_URL+"verify/img";
    // 短信验证码发送
    String VERIFICATION_CODE_MSG_URL = API_BASE_URL+"smscode/send";
    // 验证码验证
    String VERIFICATION_URL = API_BASE_URL+"smscode/verification";
   //添加用户
    String ADDUSER_URL = API_BASE_URL+"user/adduser";
   //实名认证
    String AUTH_AUTHENTICTION_URL = API_BASE_URL+"auth/authentication";
    //银行卡
    String YINHANGKA_URL = API_BASE_URL+"speedRepay/cardList";
    //获取银行信息
    String BANKINFO_GETBANKINFO_URL = API_BASE_URL+"bankinfo/getbankinfo";
    //添加银行卡
    String CARDINFO_ADDCARDINFO_URL = API_BASE_URL+"cardinfo/addcardinfo";
    //商户基本信息
    String GET_MERCHANT_INFO_URL = API_BASE_URL+"merchant/getmerchantinfo";
    //账单信息
    String BILL_BILLTOTAL = API_BASE_URL +"bill/billtotal";
    /**
     * Shares the bill/ path with BILL_BILLTOTAL; the two differ only in the last segment.
     */
    String BILL_BILLLIST = API_BASE_URL +"bill/billtotalandlist";
    //mcc字典
    String MCC_LIST_URL = API_BASE_URL +"mcc/list";
    //佣金
    String YONGJIN_URL = API_BASE_URL +"withdrawal/save";

    // 还款金记录
    String HUANKUANJIN_URL =   API_BASE_URL + "payback/paymoney";
    // 还款金还款列表
    String HUANKUANJIN_LIEBIAO_URL =   API_BASE_URL + "payback/paybacklist";
    //修改登录密码
    String UPDATEPASS_URL = API_BASE_URL + "user/updatepass";
    // 扩展默认信用卡
    String SPEEDREPAY_DEFCARD_URL = API_BASE_URL + "speedRepay/defcard";
    //修改交易密码
    String UPDAT_EPAYPASS_URL = API_BASE_URL + "user/updatepaypass";
    //上传用户头像
    String TOUXIANG_URL = API_BASE_URL + "user/userlogo";
    //功能开关获取
    String SET_URL = API_BASE_URL + "user/functionopen";

    //功能开关设置
    String SETKAIGUAN_URL = API_BASE_URL + "user/functionset";
    //扩展参数 携带分享用户信息
    String USEEXT = API_BASE_URL+"extension/useext";
    //获取分享用户的邀请码
    String GETUSEROFSHARE_URL = API_BASE_URL + "merchant/getCountMer";
    // 通过真实信息获取商户信息
    String GETSHAREUSERLIST_URL = API_BASE_URL + "merchant/getMerchantByMerReal";
    //获取商户信息 merId
    String GETSHAREUSERLISTMERID_URL = API_BASE_URL + "merchant/getMerchantByMerId";
    //获取收益明细列表
    String GETINCOMEDETAILLIST_URL = API_BASE_URL + "merchant/getmerreb";
    // app上传图片接口
    String UPLOAD_FILE_URL =   API_BASE_URL + "upload/file";
    //检测app最新版本
    String GETUPLIST_URL = API_BASE_URL + "upgrade/getuplist";
    //app开启页面图片获取
    String APP_DETAILS_URL = API_BASE_URL +"app/details";
    //轮播获取
    String GETAPPIMAGE_CODE_URL = API_BASE_URL +"app/pageimg";
    // 申请升级
    String GOUPMODEL_URL = API_BASE_URL +"upgrade/goupmodel";
    // 协议常量
    String APP_NOTICE = API_BASE_URL +"app/appnotice";

    // 获取收益金额列表
    String SHOUYI_LIST_URL = API_BASE_URL +"commissioncash/getlist";

    // 消息列表
    String APP_NOTIC_Message = API_BASE_URL +"notice/list";
    // 退出登录
    String EXIT_URL = API_BASE_URL + "user/loginout";

    //扩展默认信用卡 删除绑定的信用卡
    String SPEEDrEPAY_CARDLIST_URL = API_BASE_URL +"speedRepay/cardList";
    /**
     * The preceding SPEEDrEPAY_CARDLIST_URL resolves to exactly the same string as YINHANGKA_URL,
     * so either name reaches the card list.
     */
    String SPEEDREPAY_DELCARDINFO_URL = API_BASE_URL +"speedRepay/delCardInfo";
    // 朋友圈
    String CIRCLEFRIENDS = API_BASE_URL + "circleFriends/list";
    /**
     * Update endpoint under the same circleFriends prefix as the list URL above.
     */
    String CIRCLEFRIENDS_UPDATE = API_BASE_URL + "circleFriends/update";
}
