package stub.server;

import java.math.BigDecimal;

/**
 * 桩后端 (测试用替身, 非真实服务): 一个商户 (用户) 在内存里的状态.
 * 字段公开, 测试可直接读 (或改, 例如 merReal = 1 表示审核通过).
 */
public class Merchant {
    public String merId, merCode, merMobile, merName, merTime;
    public int plaId = 1;
    public String merImg = "";
    public int merReal;                       // 0 未实名, 1 已实名, 2 审核中
    public String merRealTime = "", realName = "", realCertType = "", realCertNo = "";
    public String merParentId = "", referphone = "";
    public int typeid;                        // 会员等级 (data.json levels)
    public String loginPass, payPass = "";    // 客户端发来的密码摘要, 原样保存, 比较时不分大小写
    // 通知开关 (user/functionopen), 1 开 0 关
    public int repaymentdate = 1, planfail = 1, transaction = 1, withdrawals = 1, repayment = 1;
    // 账户余额: [0] 激励金, [1] 还款金
    public BigDecimal[] accamount = {BigDecimal.ZERO, BigDecimal.ZERO};
}
