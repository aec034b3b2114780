package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.Store.Bill;
import stub.server.Store.Card;
import stub.server.Store.Flow;
import stub.server.Store.RealApp;
import stub.server.Store.Rebate;
import stub.server.Store.Sms;
import stub.server.Store.Withdrawal;

/**
 * 桩后端 (测试用替身, 非真实服务): 接口表与各接口的处理.
 * 成功 code "0000"; 失败 "9999" 加提示; 未登录或 token 无效 "9001" 加登录过期提示.
 * 失败时 data 仍是成功时的形状 (空).
 */
final class Api {
    static final String OK = "0000", FAIL = "9999", EXPIRED = "9001";
    static final String EXPIRED_MSG = "登录过期,请重新登录!";
    private static final String OBJ = "{}", ARR = "[]", PAGE = "{\"rows\":[],\"total\":0,\"totalPage\":0}";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** 一次请求: data 里的参数 (也接受表单/查询参数), 以及处理中要回写的提示和顶层字段. */
    static final class Req {
        final JsonElement data;
        final Map<String, String> form;
        final String token, host;
        Merchant me;
        String msg = "成功";
        final JsonObject top = new JsonObject();

        Req(JsonElement data, Map<String, String> form, String token, String host) {
            this.data = data;
            this.form = form;
            this.token = token == null ? "" : token;
            this.host = host;
        }

        /** 依次找各个键 (不分大小写), 数字也按字符串取; 没有时返回 "". */
        String str(String... keys) {
            for (String k : keys) {
                if (data != null && data.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                        if (e.getKey().equalsIgnoreCase(k) && !e.getValue().isJsonNull()) {
                            JsonElement v = e.getValue();
                            return (v.isJsonPrimitive() ? v.getAsString() : v.toString()).trim();
                        }
                    }
                }
                for (Map.Entry<String, String> e : form.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(k)) return e.getValue().trim();
                }
            }
            return "";
        }

        int num(int def, String... keys) {
            try {
                return new BigDecimal(str(keys)).intValue();
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** data 本身是字符串时 (sendStringPost). */
        String text() {
            return data != null && data.isJsonPrimitive() ? data.getAsString().trim() : str("data", "url");
        }
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    interface Handler {
        JsonElement run(Req r);
    }

    private record Route(boolean auth, String empty, Handler h) {
    }

    private final Store s;
    private final Map<String, Route> routes = new HashMap<>();

    Api(Store s) {
        this.s = s;
        // 不需登录
        route("app/details", false, OBJ, this::appDetails);
        route("app/pageimg", false, ARR, this::pageImg);
        route("notice/list", false, PAGE, this::noticeList);
        route("verify/img", false, OBJ, this::verifyImg);
        route("smscode/send", false, OBJ, this::smsSend);
        route("smscode/verification", false, OBJ, this::smsVerify);
        route("user/checkphone", false, OBJ, this::checkPhone);
        route("user/adduser", false, OBJ, this::addUser);
        route("user/login", false, OBJ, this::login);
        route("user/loginout", false, OBJ, this::logout);
        route("user/updatepass", false, OBJ, this::updatePass);
        route("bankinfo/getbankinfo", false, "{\"bankInfo\":[]}", this::bankInfo);
        route("mcc/list", false, ARR, r -> s.mcc.deepCopy());
        // 需登录
        route("app/appnotice", true, "{\"rows\":[]}", this::appNotice);
        route("user/updatepaypass", true, OBJ, this::updatePayPass);
        route("merchant/getmerchantinfo", true, OBJ, r -> s.profile(r.me));
        route("user/functionopen", true, OBJ, this::functionOpen);
        route("user/functionset", true, OBJ, this::functionSet);
        route("user/userlogo", true, OBJ, this::userLogo);
        route("upload/file", true, "{\"url\":\"\"}", this::upload);
        route("auth/authentication", true, OBJ, this::authentication);
        route("auth/queryauthentication", true, OBJ, this::queryAuthentication);
        route("speedRepay/cardList", true, ARR, this::cardList);
        route("speedRepay/delCardInfo", true, OBJ, this::deleteCard);
        route("speedRepay/defcard", true, OBJ, this::defaultCard);
        route("cardinfo/addcardinfo", true, OBJ, this::addCard);
        route("payback/paymoney", true, "{\"accamount\":\"0.00\"}", this::payMoney);
        route("payback/paybacklist", true, PAGE, this::flowList);
        route("withdrawal/save", true, OBJ, this::withdraw);
        route("commissioncash/getlist", true, PAGE, this::withdrawList);
        route("merchant/getmerreb", true, "{\"rebamount\":\"0.00\",\"rows\":[],\"total\":0,\"totalPage\":0}", this::rebates);
        route("merchant/getCountMer", true, "{\"hasReal\":0,\"notReal\":0,\"countAll\":0}", this::countChildren);
        route("merchant/getMerchantByMerReal", true, PAGE, this::childrenByReal);
        route("merchant/getMerchantByMerId", true, PAGE, this::childrenByParent);
        route("upgrade/getuplist", true, ARR, this::levelList);
        route("upgrade/goupmodel", true, ARR, this::upgradeOptions);
        route("extension/useext", true, OBJ, this::useCode);
        route("bill/billtotal", true, "{\"repayTotal\":\"0.00\",\"consumeTotal\":\"0.00\",\"cards\":[]}", this::billTotal);
        route("bill/billtotalandlist", true, "{\"repayTotal\":\"0.00\",\"consumeTotal\":\"0.00\",\"rows\":[],\"total\":0,\"totalPage\":0}", this::billList);
        route("circleFriends/list", true, PAGE, this::circleList);
        route("circleFriends/update", true, OBJ, this::circleDownload);
    }

    private void route(String path, boolean auth, String empty, Handler h) {
        routes.put(path.toLowerCase(), new Route(auth, empty, h));
    }

    /** 处理一个接口请求, 返回 {code, msg, data}. 调用方负责加锁. */
    JsonObject call(String path, Req r) {
        JsonObject out = new JsonObject();
        Route rt = routes.get(path.toLowerCase());
        if (rt == null) {
            out.addProperty("code", FAIL);
            out.addProperty("msg", "接口不存在: " + path);
            out.add("data", JsonNull.INSTANCE);
            return out;
        }
        try {
            if (rt.auth) {
                String merId = s.sessions.get(r.token);
                r.me = merId == null ? null : s.merchants.get(merId);
                if (r.me == null) throw new Fail(EXPIRED, EXPIRED_MSG);
            }
            JsonElement d = rt.h.run(r);
            out.addProperty("code", OK);
            out.addProperty("msg", r.msg);
            out.add("data", d);
            for (Map.Entry<String, JsonElement> e : r.top.entrySet()) out.add(e.getKey(), e.getValue());
        } catch (RuntimeException e) {
            Fail f = e instanceof Fail ? (Fail) e : new Fail(FAIL, "系统繁忙, 请稍后再试");
            if (!(e instanceof Fail)) e.printStackTrace();
            out = new JsonObject();
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", new JsonParser().parse(rt.empty));
        }
        return out;
    }

    // ---- A. 应用配置与内容
    private JsonElement appDetails(Req r) {
        return s.app.deepCopy();
    }

    private JsonElement pageImg(Req r) {
        String code = r.str("pagecode"), appid = r.str("appid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.pageImages) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("pagecode").getAsString().equals(code)
                    && (appid.isEmpty() || o.get("appid").getAsString().equals(appid))) list.add(o);
        }
        list.sort(Comparator.comparingInt(o -> o.get("pagesort").getAsInt()));
        return Store.GSON.toJsonTree(list);
    }

    private JsonElement noticeList(Req r) {
        String type = r.str("nottype");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.notices) {
            JsonObject o = e.getAsJsonObject();
            if (type.isEmpty() || o.get("nottype").getAsString().equals(type)) list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("createtime").getAsString()).reversed());
        return Store.page(list, r.num(1, "page", "pageNo"), r.num(10, "pageSize"));
    }

    private JsonElement appNotice(Req r) {
        String type = r.str("nottype");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.appNotes) {
            if (e.getAsJsonObject().get("nottype").getAsString().equals(type)) rows.add(e.deepCopy());
        }
        JsonObject d = rows.size() > 0 ? rows.get(0).getAsJsonObject().deepCopy() : new JsonObject();
        d.add("rows", rows);
        return d;
    }

    // ---- B. 会话, 注册, 密码
    private JsonElement login(Req r) {
        String phone = r.str("loginName", "mermobile", "phone"), pass = r.str("loginPass", "password", "pwd");
        if (phone.isEmpty() || pass.isEmpty()) throw fail("请输入手机号和密码");
        Merchant m = s.byPhone(phone);
        if (m == null || !m.loginPass.equalsIgnoreCase(pass)) throw fail("账号或密码错误");
        JsonObject p = s.profile(m);
        p.addProperty("tokenId", s.newSession(m));
        r.msg = "登录成功";
        return p;
    }

    private JsonElement logout(Req r) {
        s.sessions.remove(r.token);
        s.sessions.remove(r.str("tokenId"));
        r.msg = "退出成功";
        return new JsonObject();
    }

    private JsonElement verifyImg(Req r) {
        String key = Store.uuid(), answer = digits(4);
        s.captchas.put(key, answer);
        s.lastCaptcha = answer;
        String b64 = Base64.getEncoder().encodeToString(BackendStub.captchaPng(answer));
        JsonObject d = new JsonObject();
        d.addProperty("imgKey", key);
        d.addProperty("img", "data:image/png;base64," + b64);
        d.addProperty("imgBase64", b64);
        return d;
    }

    private JsonElement smsSend(Req r) {
        String phone = r.str("phone", "mermobile"), key = r.str("imgKey");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String answer = s.captchas.get(key);
        if (answer == null || !answer.equalsIgnoreCase(r.str("imgCode"))) throw fail("图片验证码错误");
        s.captchas.remove(key);
        Sms x = new Sms();
        x.phone = phone;
        x.code = digits(6);
        x.expires = Instant.now().plusSeconds(300);
        String smsKey = Store.uuid();
        s.sms.put(smsKey, x);
        s.lastSms.put(phone, x.code);
        // Nothing is sent to the phone: the code is only printed to standard output and kept in
        // lastSms, and it expires 300 seconds after issue.
        System.out.println("[桩后端] 短信 " + phone + " 验证码 " + x.code);
        JsonObject d = new JsonObject();
        d.addProperty("smsKey", smsKey);
        d.addProperty("verfKey", smsKey);
        r.msg = "验证码已发送";
        return d;
    }

    /** 校验短信验证码 (phone 为 null 时不比对手机号), 不消耗. */
    private Sms checkSms(String key, String code, String phone) {
        Sms x = s.sms.get(key);
        if (x == null || !x.code.equals(code) || (phone != null && !x.phone.equals(phone))) throw fail("验证码错误");
        if (Instant.now().isAfter(x.expires)) throw fail("验证码已过期");
        return x;
    }

    private JsonElement smsVerify(Req r) {
        checkSms(r.str("smsKey", "verfKey"), r.str("smsCode", "verifyCode"), null);
        r.msg = "验证通过";
        return new JsonObject();
    }

    private JsonElement checkPhone(Req r) {
        String phone = r.str("mermobile", "phone", "loginName");
        if (phone.isEmpty()) throw fail("请输入手机号");
        // 应用只读 code 与 msg: "0000" 表示未注册, 已注册时答失败
        if (s.byPhone(phone) != null) throw fail("该手机号已注册");
        r.msg = "该手机号未注册";
        return new JsonObject();
    }

    private JsonElement addUser(Req r) {
        String phone = r.str("loginName", "mermobile", "phone"), pass = r.str("loginPass");
        String name = r.str("merName"), refer = r.str("referphone"), key = r.str("verfKey", "smsKey");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (pass.isEmpty()) throw fail("请输入密码");
        checkSms(key, r.str("verifyCode", "smsCode"), phone);
        if (s.byPhone(phone) != null) throw fail("手机号已注册");
        Merchant parent = null;
        if (!refer.isEmpty()) {
            parent = s.byPhone(refer);
            if (parent == null) throw fail("邀请人不存在");
        }
        s.sms.remove(key);
        Merchant m = s.addMerchant(phone, pass, name.isEmpty() ? phone : name);
        m.plaId = r.num(1, "plaId");
        m.referphone = refer;
        m.merParentId = parent == null ? "" : parent.merId;
        JsonObject d = new JsonObject();
        d.addProperty("merId", m.merId);
        d.addProperty("tokenId", s.newSession(m));
        r.msg = "注册成功";
        return d;
    }

    private JsonElement updatePass(Req r) {
        String phone = r.str("phone", "mermobile"), pass = r.str("payOrPass", "loginPass"), key = r.str("smsKey");
        if (pass.isEmpty()) throw fail("请输入密码");
        Merchant m = s.byPhone(phone);
        if (m == null) throw fail("该手机号未注册");
        checkSms(key, r.str("smsCode"), phone);
        s.sms.remove(key);
        m.loginPass = pass;
        s.sessions.values().removeIf(id -> id.equals(m.merId));
        r.msg = "修改成功";
        return new JsonObject();
    }

    private JsonElement updatePayPass(Req r) {
        String pass = r.str("payOrPass", "payPass"), key = r.str("smsKey");
        if (pass.isEmpty()) throw fail("请输入交易密码");
        checkSms(key, r.str("smsCode"), r.me.merMobile);
        s.sms.remove(key);
        r.me.payPass = pass;
        r.msg = "交易密码设置成功";
        return new JsonObject();
    }

    // ---- C. 个人设置
    private JsonElement functionOpen(Req r) {
        Merchant m = r.me;
        JsonObject d = new JsonObject();
        d.addProperty("repaymentdate", m.repaymentdate);
        d.addProperty("planfail", m.planfail);
        d.addProperty("transaction", m.transaction);
        d.addProperty("withdrawals", m.withdrawals);
        d.addProperty("repayment", m.repayment);
        return d;
    }

    private JsonElement functionSet(Req r) {
        int on = r.num(-1, "operType");
        if (on != 0 && on != 1) throw fail("设置失败");
        Merchant m = r.me;
        switch (r.num(0, "openValue")) {
            case 2: m.repaymentdate = on; break;
            case 4: m.planfail = on; break;
            case 8: m.transaction = on; break;
            case 16: m.withdrawals = on; break;
            case 32: m.repayment = on; break;
            default: throw fail("设置失败");
        }
        r.msg = "设置成功";
        return new JsonObject();
    }

    private JsonElement userLogo(Req r) {
        String url = r.text();
        if (url.isEmpty()) throw fail("请先上传头像");
        r.me.merImg = url;
        r.msg = "修改成功";
        return new JsonObject();
    }

    // ---- D. 上传与实名
    private JsonElement upload(Req r) {
        String name = r.str("fileName").replaceAll("[^A-Za-z0-9._-]", "_");
        String b64 = r.str("imgBase64").replaceFirst("^data:[^,]*,", "").replaceAll("\\s", "");
        if (b64.isEmpty()) throw fail("请选择图片");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            try {
                bytes = Base64.getUrlDecoder().decode(b64);
            } catch (IllegalArgumentException e2) {
                throw fail("图片数据有误");
            }
        }
        String file = s.nextId() + "_" + (name.isEmpty() ? "image.jpg" : name);
        s.files.put(file, bytes);
        // The file's bytes stay in the store's files map, and the URL is built from the host the
        // request came to.
        String url = "http://" + r.host + "/files/" + file;
        JsonObject d = new JsonObject();
        d.addProperty("url", url);
        r.top.addProperty("url", url);
        r.msg = "上传成功";
        return d;
    }

    /** 实名认证 (AuthenticationThree 的字段, 或 LtLiveCertification 带 realtype 的字段). */
    private JsonElement authentication(Req r) {
        Merchant m = r.me;
        boolean live = !r.str("realtype").isEmpty();
        String name = r.str("realName"), certNo = r.str("realCertNo").toUpperCase();
        String cardNo = r.str("realCardNo").replace(" ", ""), img = r.str("realImg");
        int bankId = r.num(0, "bankId");
        if (name.isEmpty()) throw fail("姓名不能为空");
        if (!certNo.matches("\\d{17}[\\dX]")) throw fail("身份证号格式不正确");
        int imgs = 0;
        for (String u : img.split(",")) if (!u.trim().isEmpty()) imgs++;
        if (imgs < (live ? 1 : 3)) throw fail("请上传认证照片");
        boolean withCard = !live || bankId != 0;
        if (withCard && Store.find(s.banks, "bankid", String.valueOf(bankId)) == null) throw fail("暂不支持此银行");
        if (withCard && !cardNo.matches("\\d{9,19}")) throw fail("银行卡号格式不正确");
        if (m.merReal == 1) throw fail("您已完成实名认证");
        if (m.merReal == 2) throw fail("实名认证审核中, 请勿重复提交");
        RealApp a = new RealApp();
        a.merId = m.merId;
        a.realorder = "R" + s.nextId();
        a.realtype = r.num(0, "realtype");
        a.realName = name;
        a.realCertType = r.str("realCertType");
        a.realCertNo = certNo;
        a.bankId = bankId;
        a.realCardNo = cardNo;
        a.realImg = img;
        a.createtime = Store.now();
        s.realApps.add(a);
        m.merReal = 2;
        m.realName = name;
        m.merName = name; // 商户名随实名
        m.realCertType = a.realCertType;
        m.realCertNo = certNo;
        m.merRealTime = a.createtime.substring(0, 10);
        if (withCard && ownCardByNo(m, cardNo) == null) s.addCard(m, bankId, cardNo, name, 2);
        JsonObject d = new JsonObject();
        d.addProperty("realorder", a.realorder);
        d.addProperty("status", m.merReal);
        r.msg = "实名认证已提交";
        return d;
    }

    private JsonElement queryAuthentication(Req r) {
        String order = r.str("realorder");
        RealApp found = null, latest = null;
        for (RealApp a : s.realApps) {
            if (!a.merId.equals(r.me.merId)) continue;
            latest = a;
            if (order.isEmpty() || a.realorder.equals(order)) found = a;
        }
        if (found == null) throw fail("未找到认证记录");
        int status = found == latest ? r.me.merReal : 0;
        JsonObject d = new JsonObject();
        d.addProperty("realorder", found.realorder);
        d.addProperty("realName", found.realName);
        d.addProperty("status", status);
        d.addProperty("merReal", r.me.merReal);
        d.addProperty("createtime", found.createtime);
        r.msg = status == 1 ? "认证通过" : status == 2 ? "审核中" : "未通过";
        return d;
    }

    private JsonElement bankInfo(Req r) {
        JsonObject d = new JsonObject();
        d.add("bankInfo", s.banks.deepCopy());
        return d;
    }

    // ---- E. 银行卡
    private Card ownCard(Merchant m, int cardid) {
        for (Card c : s.cards) if (c.cardid == cardid && c.merId.equals(m.merId)) return c;
        throw fail("银行卡不存在");
    }

    private Card ownCardByNo(Merchant m, String no) {
        for (Card c : s.cards) if (c.cardacctid.equals(no) && c.merId.equals(m.merId)) return c;
        return null;
    }

    private JsonElement cardList(Req r) {
        String type = r.str("cardtype");
        String rate = s.level(r.me.typeid).get("typeRate").getAsString();
        List<Card> list = new ArrayList<>();
        for (Card c : s.cards) {
            if (c.merId.equals(r.me.merId) && (type.isEmpty() || type.equals("1") == (c.cardtype == 1))) {
                c.typeRate = rate;
                list.add(c);
            }
        }
        list.sort(Comparator.comparingInt((Card c) -> -c.isdefault).thenComparingInt(c -> c.cardid));
        return Store.GSON.toJsonTree(list);
    }

    private JsonElement deleteCard(Req r) {
        Card c = ownCard(r.me, r.num(0, "cardid"));
        s.cards.remove(c);
        if (c.isdefault == 1) {
            for (Card o : s.cards) {
                if (o.merId.equals(c.merId) && Store.sameKind(o, c)) {
                    o.isdefault = 1;
                    break;
                }
            }
        }
        return codeAndMsg(r, "删除成功");
    }

    private JsonElement defaultCard(Req r) {
        Card c = ownCard(r.me, r.num(0, "cardid"));
        for (Card o : s.cards) {
            if (o.merId.equals(c.merId) && Store.sameKind(o, c)) o.isdefault = o == c ? 1 : 0;
        }
        return codeAndMsg(r, "设置成功");
    }

    private JsonElement codeAndMsg(Req r, String msg) {
        r.msg = msg;
        JsonObject d = new JsonObject();
        d.addProperty("code", OK);
        d.addProperty("msg", msg);
        return d;
    }

    private JsonElement addCard(Req r) {
        int bankid = r.num(0, "bankid");
        String no = r.str("cardacctid", "cardno").replace(" ", ""), holder = r.str("cardacctname");
        if (Store.find(s.banks, "bankid", String.valueOf(bankid)) == null) throw fail("暂不支持此银行");
        if (!no.matches("\\d{9,19}")) throw fail("银行卡号格式不正确");
        if (holder.isEmpty()) throw fail("持卡人姓名不能为空");
        if (ownCardByNo(r.me, no) != null) throw fail("该银行卡已绑定");
        Card c = s.addCard(r.me, bankid, no, holder, r.str("cardtype").equals("1") ? 1 : 2);
        JsonObject d = new JsonObject();
        d.addProperty("cardid", c.cardid);
        r.msg = "绑定成功";
        return d;
    }

    // ---- F. 账户, 提现, 收益
    private static int accType(Req r) {
        int t = r.num(-1, "accType");
        if (t != 0 && t != 1) throw fail("账户类型错误");
        return t;
    }

    private JsonElement payMoney(Req r) {
        int t = accType(r);
        JsonObject d = new JsonObject();
        d.addProperty("accamount", Store.money(r.me.accamount[t]));
        d.addProperty("accType", t);
        d.addProperty("merid", r.me.merId);
        return d;
    }

    private JsonElement flowList(Req r) {
        int t = r.num(-1, "acctype"), ct = r.num(0, "comtype");
        List<Flow> list = new ArrayList<>();
        for (Flow f : s.flows) {
            if (f.merId.equals(r.me.merId) && (t < 0 || f.acctype == t) && (ct == 0 || f.comtype == ct)) list.add(0, f);
        }
        return Store.page(list, r.num(1, "page", "pageNo"), r.num(10, "pageSize"));
    }

    /** 提现 (accType 0, 激励金) 或还款 (accType 1, 还款金): 手续费按等级每笔收取, 从到账金额中扣. */
    private JsonElement withdraw(Req r) {
        Merchant m = r.me;
        int t = accType(r);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.str("wdiamt")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw fail("请输入正确的金额");
        }
        if (amount.signum() <= 0) throw fail("请输入正确的金额");
        if (m.payPass.isEmpty()) throw fail("请先设置交易密码");
        if (!m.payPass.equalsIgnoreCase(r.str("merPayPass", "payPass"))) throw fail("交易密码错误");
        Card c = ownCard(m, r.num(0, "cardId"));
        BigDecimal fee = new BigDecimal(s.level(m.typeid).get("withdrawal").getAsString());
        if (amount.compareTo(fee) <= 0) throw fail("金额须大于手续费" + Store.money(fee) + "元");
        if (amount.compareTo(m.accamount[t]) > 0) throw fail("余额不足");
        s.addFlow(m, t, 2, amount, t == 0 ? "提现" : "还款");
        Withdrawal w = new Withdrawal();
        w.merId = m.merId;
        w.wdiid = "W" + s.nextId();
        w.accType = t;
        w.wdiamt = Store.money(amount);
        w.fee = Store.money(fee);
        w.arrive = Store.money(amount.subtract(fee));
        w.cardId = c.cardid;
        w.bankName = c.bankName;
        w.cardno = c.cardno;
        // Status is set to 1 straight away, without waiting on any bank step.
        w.status = 1;
        w.createtime = Store.now();
        s.withdrawals.add(w);
        if (t == 1 && c.cardtype == 1) s.addBill(m, c, 1, amount.subtract(fee), fee, w.createtime);
        r.msg = t == 0 ? "提现成功" : "还款成功";
        return Store.GSON.toJsonTree(w);
    }

    private JsonElement withdrawList(Req r) {
        int t = r.num(0, "accType");
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : s.withdrawals) {
            if (w.merId.equals(r.me.merId) && w.accType == t) list.add(0, w);
        }
        return Store.page(list, r.num(1, "pageNo", "page"), r.num(10, "pageSize"));
    }

    private JsonElement rebates(Req r) {
        String from = r.str("sTime"), to = r.str("eTime");
        List<Rebate> list = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Rebate x : s.rebates) {
            if (x.merId.equals(r.me.merId) && Store.inRange(x.createtime, from, to)) {
                list.add(0, x);
                sum = sum.add(new BigDecimal(x.rebamount));
            }
        }
        JsonObject d = Store.page(list, r.num(1, "page", "pageNo"), r.num(10, "pageSize"));
        d.addProperty("rebamount", Store.money(sum));
        return d;
    }

    // ---- G. 推荐的下级
    private List<Merchant> children(String parentId) {
        List<Merchant> list = new ArrayList<>();
        for (Merchant m : s.merchants.values()) if (m.merParentId.equals(parentId)) list.add(m);
        return list;
    }

    private JsonElement countChildren(Req r) {
        int real = 0, all = 0;
        for (Merchant m : children(r.me.merId)) {
            all++;
            if (m.merReal == 1) real++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("hasReal", real);
        d.addProperty("notReal", all - real);
        d.addProperty("countAll", all);
        return d;
    }

    private JsonObject childPage(List<Merchant> list, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Merchant m : list) {
            JsonObject o = new JsonObject();
            o.addProperty("merId", m.merId);
            o.addProperty("merName", m.merName);
            o.addProperty("merMobile", Store.maskPhone(m.merMobile));
            o.addProperty("merReal", m.merReal);
            o.addProperty("merTime", m.merTime);
            o.addProperty("typeName", s.level(m.typeid).get("typeName").getAsString());
            o.addProperty("merImg", m.merImg);
            rows.add(o);
        }
        return Store.page(rows, r.num(1, "page", "pageNo"), r.num(10, "pageSize"));
    }

    private JsonElement childrenByReal(Req r) {
        String real = r.str("merReal");
        List<Merchant> list = new ArrayList<>();
        for (Merchant m : children(r.me.merId)) {
            if (real.equals("1") ? m.merReal == 1 : !real.equals("0") || m.merReal != 1) list.add(m);
        }
        return childPage(list, r);
    }

    private JsonElement childrenByParent(Req r) {
        String pid = r.str("merParentId");
        if (pid.isEmpty()) pid = r.me.merId;
        Merchant x = s.merchants.get(pid);
        while (x != null && !x.merId.equals(r.me.merId)) x = s.merchants.get(x.merParentId);
        if (x == null) throw fail("无权查看");
        return childPage(children(pid), r);
    }

    // ---- H. 会员升级
    private JsonElement levelList(Req r) {
        JsonArray arr = new JsonArray();
        for (JsonElement e : s.levels) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            String id = l.get("typeid").getAsString();
            BigDecimal cost = null;
            for (JsonElement o : s.options) {
                JsonObject op = o.getAsJsonObject();
                BigDecimal c = new BigDecimal(op.get("goupcost").getAsString());
                if (op.get("gouplastid").getAsString().equals(id) && (cost == null || c.compareTo(cost) < 0)) cost = c;
            }
            l.addProperty("goupcost", cost == null ? "" : cost.toPlainString());
            l.addProperty("current", l.get("typeid").getAsInt() == r.me.typeid);
            arr.add(l);
        }
        return arr;
    }

    private JsonElement upgradeOptions(Req r) {
        JsonArray arr = new JsonArray();
        int mine = s.rank(r.me.typeid);
        for (JsonElement e : s.options) {
            if (s.rank(e.getAsJsonObject().get("gouplastid").getAsInt()) > mine) arr.add(e.deepCopy());
        }
        return arr;
    }

    /** 激活码: 只能用一次, 用后等级升到码的等级, 上级得到该等级的返佣. */
    private JsonElement useCode(Req r) {
        Merchant m = r.me;
        String type = r.str("exttypeid");
        JsonObject code = Store.find(s.codes, "extpass", r.str("extpass"));
        if (code == null) throw fail("激活码无效");
        if (code.has("usedBy")) throw fail("激活码已使用");
        int target = code.get("exttypeid").getAsInt();
        if (!type.isEmpty() && !type.equals(String.valueOf(target))) throw fail("激活码与所选等级不符");
        if (s.rank(target) <= s.rank(m.typeid)) throw fail("您已是该等级或更高等级");
        code.addProperty("usedBy", m.merId);
        code.addProperty("usedAt", Store.now());
        m.typeid = target;
        JsonObject level = s.level(target);
        BigDecimal rebate = new BigDecimal(level.get("rebate").getAsString());
        Merchant parent = s.merchants.get(m.merParentId);
        if (parent != null && rebate.signum() > 0) s.addRebate(parent, m, rebate, "升级返佣");
        r.msg = "升级成功";
        return new JsonObject();
    }

    // ---- I. 账单与字典
    private JsonElement billTotal(Req r) {
        int cardid = r.num(0, "cardid", "bankType");
        BigDecimal repay = BigDecimal.ZERO, consume = BigDecimal.ZERO;
        JsonArray arr = new JsonArray();
        for (Card c : s.cards) {
            if (!c.merId.equals(r.me.merId) || c.cardtype != 1 || (cardid != 0 && c.cardid != cardid)) continue;
            BigDecimal[] t = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (Bill b : s.bills) if (b.cardid == c.cardid) t[b.type == 1 ? 0 : 1] = t[b.type == 1 ? 0 : 1].add(new BigDecimal(b.amount));
            JsonObject o = new JsonObject();
            o.addProperty("cardid", c.cardid);
            o.addProperty("bankName", c.bankName);
            o.addProperty("cardno", c.cardno);
            o.addProperty("repayTotal", Store.money(t[0]));
            o.addProperty("consumeTotal", Store.money(t[1]));
            arr.add(o);
            repay = repay.add(t[0]);
            consume = consume.add(t[1]);
        }
        JsonObject d = new JsonObject();
        d.addProperty("repayTotal", Store.money(repay));
        d.addProperty("consumeTotal", Store.money(consume));
        d.add("cards", arr);
        return d;
    }

    /** 账单: 按卡 (cardid) 与日期筛选, 再按类型 (0 全部, 1 还款, 2 消费) 分页. */
    private JsonElement billList(Req r) {
        int type = r.num(0, "type", "tag"), cardid = r.num(0, "cardid", "bankType");
        String from = r.str("startTime", "startingTime", "sTime"), to = r.str("endTime", "entTime", "eTime");
        BigDecimal repay = BigDecimal.ZERO, consume = BigDecimal.ZERO;
        List<Bill> list = new ArrayList<>();
        for (Bill b : s.bills) {
            if (!b.merId.equals(r.me.merId) || (cardid != 0 && b.cardid != cardid) || !Store.inRange(b.createtime, from, to)) continue;
            if (b.type == 1) repay = repay.add(new BigDecimal(b.amount));
            else consume = consume.add(new BigDecimal(b.amount));
            if (type == 0 || b.type == type) list.add(b);
        }
        list.sort(Comparator.comparing((Bill b) -> b.createtime).thenComparingInt(b -> b.billid).reversed());
        JsonObject d = Store.page(list, r.num(1, "page", "pageNo"), r.num(10, "pageSize"));
        d.addProperty("repayTotal", Store.money(repay));
        d.addProperty("consumeTotal", Store.money(consume));
        return d;
    }

    // ---- J. 酷友圈
    private JsonElement circleList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.posts) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonArray imgs = new JsonArray();
            for (String u : o.get("imgurl").getAsString().split(",")) if (!u.trim().isEmpty()) imgs.add(u.trim());
            o.add("imgArr", imgs);
            o.addProperty("downloads", o.get("downloads").getAsString());
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("createtime").getAsString()).reversed());
        return Store.page(list, r.num(1, "page", "pageNo"), r.num(10, "pageSize"));
    }

    private JsonElement circleDownload(Req r) {
        JsonObject post = Store.find(s.posts, "uuid", r.str("uuid"));
        if (post == null) throw fail("内容不存在");
        post.addProperty("downloads", post.get("downloads").getAsInt() + 1);
        JsonObject d = new JsonObject();
        d.addProperty("uuid", post.get("uuid").getAsString());
        d.addProperty("downloads", post.get("downloads").getAsString());
        return d;
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }
}
