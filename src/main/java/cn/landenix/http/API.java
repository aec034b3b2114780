/*
 * Holds every request endpoint as a constant. Fields in an interface are implicitly public static
 * final, and each is built by concatenating string literals, so callers such as the presenters
 * receive the value inlined at compile time before passing it to OkGoUtils.sendPost. Most
 * endpoints are paths appended to API_BASE_URL; only UPGRADEMONEY builds on API_BAIC_URL. Some
 * names resolve to the same path: SPEEDrEPAY_CARDLIST_URL and YINHANGKA_URL both end in
 * speedRepay/cardList, and AUTH_AUTHENTICATIONN and AUTH_AUTHENTICTION_URL both end in
 * auth/authentication.
 */
package cn.landenix.http;

/**
 * Because these fields are compile-time constants copied into each class that reads them, changing
 * a base address or path takes effect in a caller only once that caller is recompiled too.
 */
public interface API {
    //地址需要设置
    String API_BASE_URL = "https://api.service.example/v1/";
    /**
     * Differs from API_BAIC_NOS_URL only in its scheme, and here UPGRADEMONEY is the one constant
     * built on it.
     */
    String API_BAIC_URL = "https://203.0.113.10/";
    /**
     * Plain-scheme form of the same host; none of the constants in this interface is built on it.
     */
    String API_BAIC_NOS_URL = "http://203.0.113.10/";
    /**
     * Ends with ? so a caller can append query pairs straight away, e.g. UPGRADEMONEY + "a=1"
     * yields the chooseArea.html page followed by ?a=1.
     */
    String UPGRADEMONEY= API_BAIC_URL+"page/upgrade/chooseArea.html?";
    //登录
    String LOGIN_URL = API_BASE_URL + "user/login";
    //设置开关
    String SET_URL = API_BASE_URL + "user/functionopen";
    //设置里面的开关
    String SETKAIGUAN_URL = API_BASE_URL + "user/functionset";
    //修改密码
    String UPDATEPASS_URL = API_BASE_URL + "user/updatepass";
    //获取图片验证码
    String VERIFICATION_CODE_URL = API_BASE_URL + "verify/img";
    //注册用户
    String ADDUSER_URL = API_BASE_URL + "user/adduser";
    //获取app 图片
    String GETAPPIMAGE_CODE_URL = API_BASE_URL + "app/pageimg";
    //获取支持的银行
    String BANKINFO_GETBANKINFO_URL = API_BASE_URL + "bankinfo/getbankinfo";
    //获取银行卡
    String SPEEDrEPAY_CARDLIST_URL = API_BASE_URL + "speedRepay/cardList";
    //获取比例 这是上面银行卡合在一起的
    String YINHANGKA_URL = API_BASE_URL + "speedRepay/cardList";
    //id 删除银行卡
    String SPEEDREPAY_DELCARDINFO_URL = API_BASE_URL + "speedRepay/delCardInfo";
    //设置默认银行卡
    String SPEEDREPAY_DEFCARD_URL = API_BASE_URL + "speedRepay/defcard";
    //绑定银行卡
    String CARDINFO_ADDCARDINFO_URL = API_BASE_URL + "cardinfo/addcardinfo";
    //设置交易密码
    String UPDAT_EPAYPASS_URL = API_BASE_URL + "user/updatepaypass";
    //验证实名认证
    String AUTH_AUTHENTICATIONN = API_BASE_URL + "auth/authentication";
    //实名认证
    String AUTH_AUTHENTICTION_URL = API_BASE_URL + "auth/authentication";
    //查询认证结果
    String AUTH_QUERYAUTHENTICATION = API_BASE_URL + "auth/queryauthentication";
    //获取邀请码
    String GETUSEROFSHARE_URL = API_BASE_URL + "merchant/getCountMer";
    //邀请注册
    String GETSHAREUSERLIST_URL = API_BASE_URL + "merchant/getMerchantByMerReal";
    //邀请注册用过用户id
    String GETSHAREUSERLISTMERID_URL = API_BASE_URL + "merchant/getMerchantByMerId";
    //获取奖励明细
    String GETINCOMEDETAILLIST_URL = API_BASE_URL + "merchant/getmerreb";
    //具体账单
    String BILL_BILLLIST = API_BASE_URL + "bill/billtotalandlist";
    //账单机构
    String BILL_BILLTOTAL = API_BASE_URL + "bill/billtotal";
    //还款记录
    String HUANKUANJIN_LIEBIAO_URL = API_BASE_URL + "payback/paybacklist";
    //还款金单提交 开始还款
    String HUANKUANJIN_URL = API_BASE_URL + "payback/paymoney";
    //收益明细
    String SHOUYI_LIST_URL = API_BASE_URL + "commissioncash/getlist";
    //升级列表
    String GETUPLIST_URL = API_BASE_URL + "upgrade/getuplist";
    //升级的rmb 选择地方
    String GOUPMODEL_URL = API_BASE_URL + "upgrade/goupmodel";
    //广告消息
    String APP_NOTICE = API_BASE_URL + "app/appnotice";
    //APP 消息内容
    String APP_NOTIC_Message = API_BASE_URL + "notice/list";
    //校验手机号码
    String CHECK_PHONE_URL = API_BASE_URL + "user/checkphone";
    //APP更新地址
    String APP_DETAILS_URL = API_BASE_URL + "app/details";
    //MCC 列表
    String MCC_LIST_URL = API_BASE_URL + "mcc/list";
    //推广商家输入手机号
    String USEEXT = API_BASE_URL + "extension/useext";
    //上传图片
    String UPLOAD_FILE_URL = API_BASE_URL + "upload/file";
    //获取商家的下级信息
    String GET_MERCHANT_INFO_URL = API_BASE_URL + "merchant/getmerchantinfo";
    //校验验证码
    String VERIFICATION_URL = API_BASE_URL + "smscode/verification";
    //获取短信验证码
    String VERIFICATION_CODE_MSG_URL = API_BASE_URL + "smscode/send";
    //用户头像上传
    String TOUXIANG_URL = API_BASE_URL + "user/userlogo";
    //朋友圈列表
    String CIRCLEFRIENDS = API_BASE_URL + "circleFriends/list";
    //修改朋友圈信息
    String CIRCLEFRIENDS_UPDATE= API_BASE_URL + "circleFriends/update";
    //退出登陆
    String EXIT_URL = API_BASE_URL + "user/loginout";
    //佣金提现
    String YONGJIN_URL = API_BASE_URL + "withdrawal/save";
}
