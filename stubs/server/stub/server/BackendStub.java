package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * 桩后端 (测试用替身, 非真实服务): 代替应用调用的后端, 供测试与启动命令使用.
 * 在 127.0.0.1 的 80 (http) 与 443 (https) 端口上监听, 不管主机名, 按路径 /v1/... 分派 (Api);
 * /img/... 给出占位图 (stubs/placeholder.png), /files/... 给出上传的图片, /page/... 给出占位网页,
 * /download/*.apk 给出占位安装包 (app/details 的 appandurl).
 * 状态都在内存里, reset() 从 stubs/data.json (-Dstub.data) 重新开始.
 * 证书来自 -Dstub.keystore (口令 changeit); SSLContext 明确取自 SunJSSE, 因 Robolectric 把 Conscrypt 放在最前.
 */
public final class BackendStub {
    private static Store store;
    private static Api api;
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService pool;
    private static byte[] placeholder;

    private BackendStub() {
    }

    /** 启动 (重复调用无影响). 第一次启动时载入 data.json. */
    public static synchronized void start() {
        if (http != null) return;
        if (store == null) reset();
        try {
            InetAddress lo = InetAddress.getLoopbackAddress();
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            http = HttpServer.create(new InetSocketAddress(lo, 80), 0);
            https = HttpsServer.create(new InetSocketAddress(lo, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", BackendStub::handle);
                s.setExecutor(pool);
                s.start();
            }
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("桩后端无法启动 (127.0.0.1:80/443, 证书 -Dstub.keystore)", e);
        }
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (pool != null) pool.shutdownNow();
        http = https = null;
        pool = null;
    }

    /** 丢弃全部状态, 从 data.json 重新开始. */
    public static synchronized void reset() {
        Path data = Paths.get(System.getProperty("stub.data", "stubs/data.json"));
        store = new Store(data);
        api = new Api(store);
        try {
            placeholder = Files.readAllBytes(data.resolveSibling("placeholder.png"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- 测试与启动命令读写状态用
    /** 最近发给该手机号的短信验证码 (桩后端就是那部"手机"), 没有时为 null. */
    public static synchronized String lastSmsCode(String phone) {
        return store().lastSms.get(phone);
    }

    /** 最近一张图片验证码上的数字. */
    public static synchronized String lastImageCode() {
        return store().lastCaptcha;
    }

    /** 按手机号取商户, 没有时为 null. */
    public static synchronized Merchant merchant(String phone) {
        return store().byPhone(phone);
    }

    /** 直接建一个商户; loginPass 按应用发来的形式给 (应用发 MD5 摘要). */
    public static synchronized Merchant addMerchant(String phone, String loginPass, String name) {
        return store().addMerchant(phone, loginPass, name);
    }

    /** 给商户开一个会话, 返回 tokenId. */
    public static synchronized String login(String phone) {
        return store().newSession(store.byPhone(phone));
    }

    /** 给商户绑一张卡 (cardtype 1 信用卡, 2 储蓄卡), 返回 cardid. */
    public static synchronized int addCard(String phone, int bankid, String cardNo, int cardtype) {
        Merchant m = store().byPhone(phone);
        return store.addCard(m, bankid, cardNo, m.realName.isEmpty() ? m.merName : m.realName, cardtype).cardid;
    }

    /** 账户入账 (accType 0 激励金, 1 还款金), 记一笔流水. */
    public static synchronized void credit(String phone, int accType, String amount, String remark) {
        store().addFlow(store.byPhone(phone), accType, 1, new BigDecimal(amount), remark);
    }

    /** 记一笔账单 (type 1 还款, 2 消费; time 形如 yyyy-MM-dd HH:mm:ss), 返回 billid. */
    public static synchronized int addBill(String phone, int cardid, int type, String amount, String time) {
        Merchant m = store().byPhone(phone);
        for (Store.Card c : store.cards) {
            if (c.cardid == cardid && c.merId.equals(m.merId)) {
                return store.addBill(m, c, type, new BigDecimal(amount), BigDecimal.ZERO, time).billid;
            }
        }
        throw new IllegalArgumentException("no card " + cardid);
    }

    /** app/details 返回的配置 (可改, 例如 appandversion / appandurl 测试更新). */
    public static synchronized JsonObject appConfig() {
        return store().app;
    }

    /** notice/list 的公告 (可改, 例如清空测试没有公告时). */
    public static synchronized JsonArray notices() {
        return store().notices;
    }

    private static Store store() {
        if (store == null) reset();
        return store;
    }

    // ---- 线路
    /**
     * 证书与 SunJSSE 的静态初始化只用 JDK 自带的提供者: Robolectric 插在前面的 Conscrypt 会让 SunJSSE
     * 初始化失败 (EC 二进制曲线), BouncyCastle 会读错 PKCS12. 期间暂时移开它们, 之后按原位放回.
     * Conscrypt 生成的 X25519 密钥 SunJSSE 用不了, 所以密钥交换只用 NIST 曲线 (未另行设置时).
     */
    private static SSLContext sslContext() throws Exception {
        if (System.getProperty("jdk.tls.namedGroups") == null) {
            System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1,secp521r1,ffdhe2048,ffdhe3072");
        }
        Provider[] all = Security.getProviders();
        for (Provider p : all) {
            if (!p.getClass().getModule().isNamed()) Security.removeProvider(p.getName());
        }
        try {
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12", "SUN");
            try (InputStream in = new FileInputStream(new File(System.getProperty("stub.keystore", "target/stub.jks")))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, pw);
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            ctx.createSSLEngine();
            return ctx;
        } finally {
            for (int i = 0; i < all.length; i++) {
                if (Security.getProvider(all[i].getName()) == null) Security.insertProviderAt(all[i], i + 1);
            }
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            // 按原样取路径: "//page/..." 被 URI 当作主机名解析, 所以不用 getRawPath()
            String path = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("[?#].*", "").replaceAll("/{2,}", "/");
            if (path.startsWith("/v1/")) {
                byte[] body = ex.getRequestBody().readAllBytes();
                JsonObject out;
                synchronized (BackendStub.class) {
                    out = api.call(path.substring(4).replaceAll("/$", ""), request(ex, new String(body, StandardCharsets.UTF_8)));
                }
                ex.getResponseHeaders().set("Cache-Control", "no-store");
                send(ex, 200, "application/json;charset=utf-8", Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder);
            } else if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (BackendStub.class) {
                    f = store.files.get(path.substring(7));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", f);
            } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (path.startsWith("/page/")) {
                String name = path.substring(6);
                send(ex, 200, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h3>" + name + "</h3><p>桩后端占位页面</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** 请求体: {"data":{...},"appId",...} (data 也可能是字符串), 另收表单与查询参数. */
    private static Api.Req request(HttpExchange ex, String body) {
        Map<String, String> form = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), form);
        JsonElement data = null;
        String b = body.trim();
        if (b.startsWith("{")) {
            try {
                JsonElement json = new JsonParser().parse(b);
                data = json.isJsonObject() && json.getAsJsonObject().has("data") ? json.getAsJsonObject().get("data") : json;
            } catch (RuntimeException e) {
                data = null;
            }
        } else {
            parseForm(b, form);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        return new Api.Req(data, form, ex.getRequestHeaders().getFirst("tokenId"),
                host == null || host.isEmpty() ? "api.service.example" : host);
    }

    /** 占位安装包: apk 即 zip, 只有一个说明条目. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write("桩后端占位安装包".getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> form) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                form.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- 图片验证码: 数字用 3x5 点阵放大画成灰度 PNG
    private static final int[] FONT = {075557, 026227, 071747, 071717, 055711, 074717, 074757, 071111, 075757, 075717};

    static byte[] captchaPng(String digits) {
        int scale = 6, gap = 6, margin = 8;
        int w = margin * 2 + digits.length() * 3 * scale + (digits.length() - 1) * gap, h = margin * 2 + 5 * scale;
        byte[] px = new byte[w * h];
        java.util.Arrays.fill(px, (byte) 235);
        for (int n = 0; n < digits.length(); n++) {
            int glyph = FONT[digits.charAt(n) - '0'], x0 = margin + n * (3 * scale + gap);
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((glyph >> ((4 - row) * 3 + (2 - col)) & 1) == 0) continue;
                    for (int y = 0; y < scale; y++) {
                        for (int x = 0; x < scale; x++) px[(margin + row * scale + y) * w + x0 + col * scale + x] = 40;
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    z.write(px, y * w, w);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put(new byte[4]).array());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
