/*
 * Keeps a stub backend's state in memory. The constructor reads a JSON file once into the
 * static-data fields, and the maps and lists grow as merchants, sessions, cards, flows, bills and
 * rebates are added. Cards, flows, bills and rebates take their IDs from one shared counter
 * through nextId, while merchant IDs come from a separate counter that starts at 100001. addRebate
 * records a rebate and then calls addFlow, which credits accamount[0] of the receiving merchant
 * and logs the new balance at two decimals. page and find answer list queries over these
 * collections and the loaded arrays.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 桩后端 (测试用替身, 非真实服务): 内存中的全部状态. 起始数据来自 stubs/data.json,
 * 其余 (用户, 会话, 验证码, 卡, 流水, 提现, 返佣, 账单, 实名申请, 上传文件) 由请求产生.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject app;
    final JsonArray pageImages, notices, appNotes, banks, levels, options, codes, posts, mcc;

    final Map<String, Merchant> merchants = new LinkedHashMap<>();   // merId -> 商户
    final Map<String, String> sessions = new HashMap<>();             // tokenId -> merId
    final Map<String, String> captchas = new HashMap<>();             // imgKey -> 图片验证码
    String lastCaptcha;
    final Map<String, Sms> sms = new HashMap<>();                     // smsKey -> 短信验证码
    final Map<String, String> lastSms = new HashMap<>();              // 手机号 -> 最近的短信验证码
    final List<Card> cards = new ArrayList<>();
    final List<Flow> flows = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Rebate> rebates = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<RealApp> realApps = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();                // 上传的图片
    private int seq = 1;
    private int nextMerId = 100001;

    Store(Path dataFile) {
        JsonObject d;
        try {
            d = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        app = d.getAsJsonObject("app");
        pageImages = d.getAsJsonArray("pageImages");
        notices = d.getAsJsonArray("notices");
        appNotes = d.getAsJsonArray("appNotes");
        banks = d.getAsJsonArray("banks");
        levels = d.getAsJsonArray("levels");
        options = d.getAsJsonArray("upgradeOptions");
        codes = d.getAsJsonArray("activationCodes");
        posts = d.getAsJsonArray("circlePosts");
        mcc = d.getAsJsonArray("mcc");
    }

    // ---- 实体 (字段名即返回给客户端的 JSON 键; transient 的不输出)
    static class Sms {
        String phone, code;
        Instant expires;
    }

    static class Card {
        transient String merId;
        int cardid, cardtype, bankid, isdefault;   // cardtype 1 信用卡, 其他为储蓄卡
        String bankName, bankname, cardno, cardacctid, cardacctname, typeRate;
    }

    static class Flow {
        transient String merId;
        int id, acctype, comtype;                  // comtype 1 入账, 2 出账
        String amount, balance, remark, createtime;
    }

    static class Withdrawal {
        transient String merId;
        String wdiid, wdiamt, fee, arrive, bankName, cardno, createtime;
        int accType, cardId, status;               // status 1 已到账
    }

    static class Rebate {
        transient String merId;
        int rebid;
        String rebamount, fromMerId, fromMerName, fromMobile, rebtype, createtime;
    }

    static class Bill {
        transient String merId;
        int billid, cardid, type, status;          // type 1 还款, 2 消费
        String bankName, cardno, amount, fee, createtime;
    }

    static class RealApp {
        transient String merId;
        String realorder, realName, realCertType, realCertNo, realCardNo, realImg, createtime;
        int realtype, bankId;
    }

    // ---- 工具
    int nextId() {
        return seq++;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String mask(String no) {
        return no.length() < 8 ? no : no.substring(0, 4) + "****" + no.substring(no.length() - 4);
    }

    static String maskPhone(String p) {
        return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }

    /** 日期是否落在 [from, to] 内 (按给定长度比较前缀, 空表示不限). */
    static boolean inRange(String time, String from, String to) {
        return (from.isEmpty() || prefix(time, from).compareTo(from) >= 0)
                && (to.isEmpty() || prefix(time, to).compareTo(to) <= 0);
    }

    private static String prefix(String time, String bound) {
        return time.substring(0, Math.min(time.length(), bound.length()));
    }

    /** 分页: 页码从 1 开始, 小于 1 当第 1 页. */
    static JsonObject page(List<?> all, int page, int size) {
        page = Math.max(page, 1);
        size = size < 1 ? 10 : size;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(GSON.toJsonTree(all.get(i)));
        }
        JsonObject d = new JsonObject();
        d.add("rows", rows);
        d.addProperty("total", all.size());
        d.addProperty("totalPage", (all.size() + size - 1) / size);
        d.addProperty("page", page);
        d.addProperty("pageSize", size);
        return d;
    }

    static JsonObject find(JsonArray arr, String key, String value) {
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    // ---- 商户与会话
    Merchant byPhone(String phone) {
        for (Merchant m : merchants.values()) if (m.merMobile.equals(phone)) return m;
        return null;
    }

    Merchant addMerchant(String phone, String loginPass, String name) {
        Merchant m = new Merchant();
        m.merId = String.valueOf(nextMerId++);
        m.merCode = "M" + m.merId;
        m.merMobile = phone;
        m.merName = name;
        m.loginPass = loginPass;
        m.merTime = now().substring(0, 10);
        m.typeid = levels.get(0).getAsJsonObject().get("typeid").getAsInt();
        merchants.put(m.merId, m);
        return m;
    }

    String newSession(Merchant m) {
        String token = uuid();
        sessions.put(token, m.merId);
        return token;
    }

    JsonObject level(int typeid) {
        JsonObject l = find(levels, "typeid", String.valueOf(typeid));
        return l != null ? l : levels.get(0).getAsJsonObject();
    }

    int rank(int typeid) {
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getAsJsonObject().get("typeid").getAsInt() == typeid) return i;
        }
        return -1;
    }

    /** 登录与 getmerchantinfo 返回的个人资料: 商户字段加上其等级的费率与权限. */
    JsonObject profile(Merchant m) {
        JsonObject p = new JsonObject();
        p.addProperty("merId", m.merId);
        p.addProperty("merid", m.merId);
        p.addProperty("merCode", m.merCode);
        p.addProperty("merName", m.merName);
        p.addProperty("merMobile", m.merMobile);
        p.addProperty("merTime", m.merTime);
        p.addProperty("merReal", m.merReal);
        p.addProperty("merRealTime", m.merRealTime);
        p.addProperty("merImg", m.merImg);
        p.addProperty("realName", m.realName);
        p.addProperty("merParentId", m.merParentId);
        p.addProperty("plaId", m.plaId);
        for (Map.Entry<String, JsonElement> e : level(m.typeid).entrySet()) {
            if (!e.getKey().equals("rebate")) p.add(e.getKey(), e.getValue());
        }
        return p;
    }

    // ---- 卡, 账户流水, 账单, 返佣
    Card addCard(Merchant m, int bankid, String cardNo, String holder, int cardtype) {
        Card c = new Card();
        c.merId = m.merId;
        c.cardid = nextId();
        c.cardtype = cardtype;
        c.bankid = bankid;
        c.bankName = c.bankname = find(banks, "bankid", String.valueOf(bankid)).get("bankname").getAsString();
        c.cardacctid = cardNo;
        c.cardno = mask(cardNo);
        c.cardacctname = holder;
        boolean hasDefault = false;
        for (Card o : cards) hasDefault |= o.merId.equals(m.merId) && sameKind(o, c) && o.isdefault == 1;
        c.isdefault = hasDefault ? 0 : 1;
        cards.add(c);
        return c;
    }

    static boolean sameKind(Card a, Card b) {
        return (a.cardtype == 1) == (b.cardtype == 1);
    }

    /** 记一笔流水并改余额; amount 为正数, comtype 1 入账 2 出账. */
    Flow addFlow(Merchant m, int accType, int comtype, BigDecimal amount, String remark) {
        m.accamount[accType] = comtype == 1 ? m.accamount[accType].add(amount) : m.accamount[accType].subtract(amount);
        Flow f = new Flow();
        f.merId = m.merId;
        f.id = nextId();
        f.acctype = accType;
        f.comtype = comtype;
        f.amount = money(amount);
        f.balance = money(m.accamount[accType]);
        f.remark = remark;
        f.createtime = now();
        flows.add(f);
        return f;
    }

    Bill addBill(Merchant m, Card c, int type, BigDecimal amount, BigDecimal fee, String time) {
        Bill b = new Bill();
        b.merId = m.merId;
        b.billid = nextId();
        b.cardid = c.cardid;
        b.bankName = c.bankName;
        b.cardno = c.cardno;
        b.type = type;
        b.amount = money(amount);
        b.fee = money(fee);
        b.status = 1;
        b.createtime = time;
        bills.add(b);
        return b;
    }

    void addRebate(Merchant to, Merchant from, BigDecimal amount, String type) {
        Rebate r = new Rebate();
        r.merId = to.merId;
        r.rebid = nextId();
        r.rebamount = money(amount);
        r.fromMerId = from.merId;
        r.fromMerName = from.merName;
        r.fromMobile = maskPhone(from.merMobile);
        r.rebtype = type;
        r.createtime = now();
        rebates.add(r);
        addFlow(to, 0, 1, amount, type);
    }
}
