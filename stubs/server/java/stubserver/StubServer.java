// Stands in for the app's backend and the map providers' place search (Baidu, Amap, Tencent), which can't be
// had here. One HTTP server: the app reaches it as its http proxy (http.proxyHost/http.proxyPort), so requests
// come in proxy form (absolute URI) or plain; the providers are told apart by Host, the rest is the app's API
// ({code, msg, data}: 1 success, 2 token expired, other error), files, generated images and static pages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Loads seed.json into seed, copies its resources and QR codes into mutable lists, and makes a
 * temp folder holding one update package. It then serves every request through one "/" context
 * into handle, which routes by host and path. Map-provider hosts go to Places, and files/, img/
 * and the seed's pages are sent raw. Everything else goes to api, whose return value or thrown
 * Fail becomes the {code, msg, data} envelope. Users, tokens, codes, posts and orders live only in
 * these in-memory collections and are lost when the process ends. Call start, read port() when 0
 * was asked for, and stop() to shut down and delete the files.
 */
public final class StubServer {
    /**
     * SUCCESS, TOKEN_EXPIRED and ERROR go into the envelope's code. PAGE_SIZE is the row count per
     * page in page().
     */
    public static final int SUCCESS = 1, TOKEN_EXPIRED = 2, ERROR = 0, PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * Formats createTime as year, month and day digits with 年 and 月 between them and nothing after
     * the day.
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy年MM月dd");

    /** Fields as the app's UserBean names them (token is added per answer, password is never sent back). */
    public static class User {
        /**
         * Fields other than name, mobile and password default to "" so they serialize as empty
         * strings rather than null. password is kept in memory, and view blanks it.
         */
        public String userId, name, mobile, avatar = "", vipExpireTime = "", email = "", joinId = "", password, greenKey = "";
        public int status, vipType;
    }

    /** Fields as the app's ResourceBean names them, plus the releasing user. */
    public static class Resource {
        public String userId, avatar, name, content, mobile, wechatAccount, job, city, url, createTime;
        /**
         * Gson builds these through the no-arg constructor, so seeded entries without a status
         * keep 1.
         */
        public int status = 1;
    }

    public static class Qr {
        public long id;
        public String groupName, managerName, groupImages, userId;
    }

    public static class Feedback {
        public String userId, content, createTime;
    }

    public static class Order {
        public String orderId, userId, order;
        public long goodsId;
        public boolean paid;
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();      // by userId
    public final Map<String, String> tokens = new ConcurrentHashMap<>();   // token -> userId
    public final Map<String, String> codes = new ConcurrentHashMap<>();    // mobile -> verification code sent
    public final List<Resource> resources = new CopyOnWriteArrayList<>(); // oldest first
    public final List<Qr> qrCodes = new CopyOnWriteArrayList<>();         // oldest first
    public final List<Feedback> feedback = new CopyOnWriteArrayList<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();   // by orderId
    /** seed.json as read: goods, banners, notices, categories, version, paySource, pages, pois... */
    public final JsonObject seed;
    /**
     * Holds uploads and klb-update.apk; stop() deletes it.
     */
    public final Path filesDir;
    private final HttpServer http;
    private final Places places;
    /**
     * Shared counter whose first incrementAndGet gives 10001. User ids, QR ids, order id suffixes
     * and upload names all draw from it, so each gets a fresh number.
     */
    private final AtomicLong seq = new AtomicLong(10000);
    private final SecureRandom random = new SecureRandom();

    private StubServer(int port) throws IOException {
        // seed.json has to sit beside this class on the classpath.
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        }
        // The seed's lists are copied into the mutable lists so that new posts are appended after
        // them.
        resources.addAll(Arrays.asList(GSON.fromJson(seed.get("resources"), Resource[].class)));
        qrCodes.addAll(Arrays.asList(GSON.fromJson(seed.get("qrCodes"), Qr[].class)));
        places = new Places(seed.getAsJsonArray("pois"));
        filesDir = Files.createTempDirectory("stubserver-files");
        Files.writeString(filesDir.resolve("klb-update.apk"), "stand-in update package\n");
        // Binds the loopback address only; backlog 0 lets the system choose.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
            } finally {
                // Closing in finally ends the exchange even after a failure, so the connection is
                // not left open.
                ex.close();
            }
        });
        // No executor is set, so requests run one at a time on the thread start() creates.
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            // A port already in use or an I/O failure reading the seed surfaces unchecked.
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        // The port actually bound, which differs from the argument when 0 was passed.
        return http.getAddress().getPort();
    }

    public void stop() {
        // Stops without waiting for exchanges in progress.
        http.stop(0);
        try (var files = Files.walk(filesDir)) {
            // Reverse order deletes files before their folder; failed deletes are ignored.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** java stubserver.StubServer [port]: prints the port and serves until killed. */
    public static void main(String[] args) {
        // A non-numeric argument throws. The server's non-daemon dispatcher thread keeps the
        // process running after main returns.
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).port());
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String host = uri.getHost() != null ? uri.getAuthority() : ex.getRequestHeaders().getFirst("Host");
        // Without a Host header, URLs written into answers still point at this server.
        if (host == null) host = "127.0.0.1:" + port();
        // Drops the port and lowercases, e.g. "Example.com:8080" becomes "example.com", for
        // matching Places.HOSTS.
        String bare = host.replaceFirst(":\\d+$", "").toLowerCase();
        // Both "/user/login" and "//user/login" become "user/login", the key api switches on.
        String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/+", "");
        Map<String, String> q = query(uri.getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (Places.HOSTS.contains(bare)) {
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(places.answer(bare, path, q)).getBytes(UTF_8));
        } else if (path.startsWith("files/")) {
            String name = path.substring(6);
            Path file = filesDir.resolve(name);
            // The name must start with a word character and hold only word characters, dots and
            // hyphens. This rejects slashes and names like "..", so resolve stays inside filesDir;
            // anything else gets an empty 404.
            if (!name.matches("[\\w][\\w.-]*") || !Files.isRegularFile(file)) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, type(name), Files.readAllBytes(file));
        } else if (path.matches("img/\\d{1,4}x\\d{1,4}/[0-9a-fA-F]{6}\\.png")) {
            send(ex, 200, "image/png", image(path));
        } else if (seed.getAsJsonObject("pages").has(path)) {
            send(ex, 200, "text/html;charset=utf-8", seed.getAsJsonObject("pages").get(path).getAsString().getBytes(UTF_8));
        } else {
            Object data;
            int code = SUCCESS;
            String msg = "success";
            try {
                // The upload body is multipart, not JSON, so it is passed to api raw. A body the
                // server cannot parse as a JSON object throws and ends as a 500.
                JsonObject b = raw.length > 0 && !path.equals("file/upload") ? GSON.fromJson(new String(raw, UTF_8), JsonObject.class) : null;
                data = api(path, q, b == null ? new JsonObject() : b, ex.getRequestHeaders().getFirst("token"), host, raw,
                        ex.getRequestHeaders().getFirst("Content-Type"));
            } catch (Fail f) {
                // Only the default branch of api throws 404, so an unknown path gets a bare 404
                // instead of an envelope.
                if (f.code == 404) {
                    send(ex, 404, "text/plain", new byte[0]);
                    return;
                }
                // Any other Fail is still HTTP 200, with data null and Fail's code and message.
                data = null;
                code = f.code;
                msg = f.getMessage();
            }
            // m keeps the order code, msg, data, and abs turns the seed's relative paths into URLs
            // on the requested host.
            Map<String, Object> env = m("code", code, "msg", msg, "data", abs(GSON.toJsonTree(data), host));
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
        }
    }

    /**
     * The return value becomes data. Routes that call me(token) answer TOKEN_EXPIRED before doing
     * anything when the token is unknown.
     */
    private Object api(String path, Map<String, String> q, JsonObject b, String token, String host, byte[] raw, String ctype)
            throws IOException {
        switch (path) {
            case "user/register": {
                // str gives "" for a missing key, so a missing mobile fails the format check
                // below.
                String mobile = str(b, "mobile"), pwd = str(b, "password");
                // Eleven digits starting with 1, e.g. 13800000000.
                if (!mobile.matches("1\\d{10}")) throw new Fail(ERROR, "手机号格式有误");
                if (pwd.isEmpty()) throw new Fail(ERROR, "密码不能为空");
                if (byMobile(mobile) != null) throw new Fail(ERROR, "该手机号已注册");
                User u = new User();
                u.userId = String.valueOf(seq.incrementAndGet());
                u.mobile = mobile;
                u.password = pwd;
                // substring(7) of an 11-digit mobile is its last four digits, e.g. one ending 1234
                // becomes 用户1234.
                u.name = "用户" + mobile.substring(7);
                u.joinId = str(b, "franchiseeId");
                users.put(u.userId, u);
                // Registering does not log in; the answer carries an empty token.
                return view(u, "");
            }
            case "user/sendCode": { // no SMS goes out here: the code is printed and kept in codes
                String mobile = q.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) throw new Fail(ERROR, "手机号格式有误");
                // Zero-padded to six digits, e.g. 4217 becomes "004217". It replaces any earlier
                // code for that mobile.
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("SMS to " + mobile + ": " + code);
                return null;
            }
            case "user/login": {
                User u = byMobile(str(b, "mobile"));
                // && binds tighter than ||: login fails when the user is missing, or when the
                // password differs and no valid code is given. A correct password therefore leaves
                // a pending code unused.
                if (u == null || !u.password.equals(str(b, "password")) && !takeCode(b)) throw new Fail(ERROR, "手机号或密码错误");
                byte[] t = new byte[16];
                random.nextBytes(t);
                // 128 random bits in hex. BigInteger drops leading zeros, so a token can be
                // shorter than 32 characters. Each login adds a token, and earlier ones stay
                // valid.
                String newToken = new java.math.BigInteger(1, t).toString(16);
                tokens.put(newToken, u.userId);
                return view(u, newToken);
            }
            case "user/resetPwd": {
                User u = byMobile(str(b, "mobile"));
                if (u == null) throw new Fail(ERROR, "该手机号未注册");
                if (str(b, "password").isEmpty()) throw new Fail(ERROR, "密码不能为空");
                if (!takeCode(b)) throw new Fail(ERROR, "验证码错误");
                u.password = str(b, "password");
                // Removing through the values view deletes the map entries, ending every session
                // of this user.
                tokens.values().removeIf(u.userId::equals);
                return null;
            }
            case "user/logout": // by the body's userId: the app clears its token before the request goes out
                // Succeeds even when nothing matches; a missing userId gives "", which no stored
                // id equals.
                tokens.values().removeIf(str(b, "userId")::equals);
                return null;
            case "user/logoff": {
                // Goes only by the body's userId, with no token check; the user's posts and orders
                // stay.
                User u = users.remove(str(b, "userId"));
                if (u == null) throw new Fail(ERROR, "用户不存在");
                tokens.values().removeIf(u.userId::equals);
                return null;
            }
            case "user/info": {
                // me(token) runs first, so even looking up another user needs a valid token.
                User self = me(token), u = users.get(q.getOrDefault("userId", ""));
                if (u == null) throw new Fail(ERROR, "用户不存在");
                // The caller's own token is echoed back only when they ask about themselves.
                return view(u, u == self ? token : "");
            }
            case "user/update": {
                User u = me(token);
                // An absent or JSON-null field leaves the stored value unchanged.
                if (b.has("name") && !b.get("name").isJsonNull()) u.name = str(b, "name");
                if (b.has("avatar") && !b.get("avatar").isJsonNull()) u.avatar = str(b, "avatar");
                if (b.has("email") && !b.get("email").isJsonNull()) u.email = str(b, "email");
                // The password changes only when a non-empty one is sent.
                if (!str(b, "password").isEmpty()) u.password = str(b, "password");
                return null;
            }
            case "user/greenKey":
                // Every key is rejected.
                throw new Fail(ERROR, "卡密无效");
            case "user/checkKeyExpire":
                return true;
            case "app/version":
                return seed.get("version");
            case "pay/source":
                return seed.get("paySource");
            case "banner/list":
                return seed.get("banners");
            case "notice/list":
                return seed.get("notices");
            case "category/home":
                return seed.get("categories");
            case "goods/list":
                return seed.get("goods");
            case "resource/list":
                // Example: page=2 gives the 11th to 20th newest entries.
                return page(resources, q);
            case "resource/release": {
                User u = me(token);
                Resource r = new Resource();
                // Copies the poster's avatar and name at release time, so later profile edits do
                // not reach older posts.
                r.userId = u.userId;
                r.avatar = u.avatar;
                r.name = u.name;
                r.mobile = u.mobile;
                r.content = str(b, "content");
                r.job = str(b, "job");
                r.city = str(b, "city");
                r.wechatAccount = str(b, "wechatAccount");
                r.url = str(b, "url");
                r.createTime = LocalDate.now().format(DAY);
                resources.add(r);
                return null;
            }
            case "wechatQr/list":
                return page(qrCodes, q);
            case "wechatQr/save": {
                Qr qr = new Qr();
                qr.userId = me(token).userId;
                qr.id = seq.incrementAndGet();
                qr.groupName = str(b, "groupName");
                qr.managerName = str(b, "managerName");
                qr.groupImages = str(b, "groupImages");
                qrCodes.add(qr);
                return null;
            }
            case "feedback/add": {
                Feedback f = new Feedback();
                f.userId = me(token).userId;
                f.content = str(b, "content");
                f.createTime = LocalDate.now().format(DAY);
                feedback.add(f);
                return null;
            }
            case "file/upload":
                return upload(raw, ctype, host);
            case "order/build": {
                User u = me(token);
                // A missing goodsId becomes -1, which fails in goods() unless the seed has such an
                // id.
                JsonObject goods = goods(b.has("goodsId") ? b.get("goodsId").getAsLong() : -1);
                Order o = new Order();
                // The date as yyyyMMdd followed by the next seq value.
                o.orderId = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + seq.incrementAndGet();
                o.userId = u.userId;
                o.goodsId = goods.get("id").getAsLong();
                // specialPrice is in hundredths: 1990 gives total_amount=19.90, and Locale.ROOT
                // keeps the decimal point.
                o.order = "out_trade_no=" + o.orderId + "&subject=" + URLEncoder.encode(goods.get("name").getAsString(), UTF_8)
                        + "&total_amount=" + String.format(java.util.Locale.ROOT, "%.2f", goods.get("specialPrice").getAsInt() / 100.0);
                orders.put(o.orderId, o);
                return m("order", o.order, "orderId", o.orderId);
            }
            case "order/update": {
                User u = me(token);
                Order o = orders.get(str(b, "orderId"));
                // Someone else's order is reported as missing.
                if (o == null || !o.userId.equals(u.userId)) throw new Fail(ERROR, "订单不存在");
                // No payment is checked; this call marks the order paid. The flag keeps a repeated
                // call from extending VIP again.
                if (!o.paid) {
                    JsonObject goods = goods(o.goodsId);
                    LocalDate from = LocalDate.now();
                    // An expiry still in the future is extended from that day. Example: 10 days
                    // left and a 30-day item give an expiry 40 days from today.
                    if (u.vipType > 0 && u.vipExpireTime.matches("\\d{4}-\\d{2}-\\d{2}") && LocalDate.parse(u.vipExpireTime).isAfter(from))
                        from = LocalDate.parse(u.vipExpireTime);
                    u.vipExpireTime = from.plusDays(goods.get("days").getAsInt()).toString();
                    // The higher VIP type is kept, so buying a lower one never downgrades.
                    u.vipType = Math.max(u.vipType, goods.get("vipType").getAsInt());
                    o.paid = true;
                }
                return m("order", o.order, "orderId", o.orderId);
            }
            default:
                throw new Fail(404, "not found");
        }
    }

    /** The user of the token header, or TOKEN_EXPIRED. */
    /** Whether the body's code is the one last sent to its mobile; a matching code is used up. */
    private boolean takeCode(JsonObject b) {
        // remove(key, value) deletes only when the stored code matches, so a code works once; an
        // empty code never matches.
        String code = str(b, "code");
        return !code.isEmpty() && codes.remove(str(b, "mobile"), code);
    }

    private User me(String token) {
        // A null or unknown token, or one whose user was removed, finds no user; users has no ""
        // key.
        User u = token == null ? null : users.get(tokens.getOrDefault(token, ""));
        if (u == null) throw new Fail(TOKEN_EXPIRED, "登录已过期，请重新登录");
        return u;
    }

    public User byMobile(String mobile) {
        // Linear scan returning the first match; registration refuses duplicates.
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private static JsonObject view(User u, String token) {
        // Overwrites password with "" and adds the token, so the reply has the UserBean shape.
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.addProperty("password", "");
        o.addProperty("token", token);
        return o;
    }

    private JsonObject goods(long id) {
        // Linear search of the seed's goods; an unknown id becomes an ERROR answer.
        for (JsonElement g : seed.getAsJsonArray("goods"))
            if (g.getAsJsonObject().get("id").getAsLong() == id) return g.getAsJsonObject();
        throw new Fail(ERROR, "商品不存在");
    }

    /** Newest first, PAGE_SIZE a page, pages from 1. */
    private static <T> List<T> page(List<T> all, Map<String, String> q) {
        // Reverses a copy, leaving the shared list oldest first.
        List<T> list = new ArrayList<>(all);
        java.util.Collections.reverse(list);
        int page = 1;
        try {
            // A missing, unparseable or below-1 page becomes 1.
            page = Math.max(Integer.parseInt(q.getOrDefault("page", "1")), 1);
        } catch (NumberFormatException ignored) {
        }
        // The long product cannot overflow for huge page numbers. Example: 23 entries and page 3
        // give 20..23, three rows; page 5 gives an empty list.
        int from = (int) Math.min((long) (page - 1) * PAGE_SIZE, list.size());
        return list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    /** Stores the multipart part named "file" and answers FileBean {path} with the URL it is served at. */
    private Object upload(byte[] raw, String ctype, String host) throws IOException {
        // Takes the boundary from Content-Type, with or without quotes.
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype == null ? "" : ctype);
        if (bm.find()) {
            // ISO-8859-1 maps each byte to one char and back, so binary file data survives the
            // write below.
            for (String part : new String(raw, ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                // The [;\s] before name keeps "filename=" from counting as the part's name.
                if (h < 0 || !Pattern.compile("[;\\s]name=\"file\"", Pattern.CASE_INSENSITIVE).matcher(part.substring(0, h)).find())
                    continue;
                // Keeps an extension of 1 to 5 letters or digits, e.g. "a.b.png" gives ".png";
                // other names get none.
                Matcher fn = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]{1,5})?\"").matcher(part.substring(0, h));
                String name = "u" + seq.incrementAndGet() + (fn.find() && fn.group(1) != null ? fn.group(1) : "");
                // Content starts after the blank line; the CRLF before the next boundary is
                // dropped.
                String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                Files.write(filesDir.resolve(name), data.getBytes(ISO_8859_1));
                return m("path", "http://" + host + "/files/" + name);
            }
        }
        // Reached when there is no boundary or no part named file.
        throw new Fail(ERROR, "没有收到文件");
    }

    /** A solid-colour PNG for img/WxH/RRGGBB.png, the seed data's pictures. */
    private static byte[] image(String path) throws IOException {
        // "img/300x200/ff8800.png" becomes ["300", "200", "ff8800"].
        String[] a = path.substring(4, path.length() - 4).split("[x/]");
        // The path pattern allows 0x0, so each side is raised to at least 1.
        BufferedImage img = new BufferedImage(Math.max(Integer.parseInt(a[0]), 1), Math.max(Integer.parseInt(a[1]), 1),
                BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(Integer.parseInt(a[2], 16)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The seed's own paths (/img/..., /files/..., /page.html) made into full URLs on the host the app asked. */
    private static JsonElement abs(JsonElement e, String host) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(abs(x, host)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), abs(x.getValue(), host)));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("/(img|files)/.*|/[\\w-]+\\.html"))
            return new JsonPrimitive("http://" + host + e.getAsString());
        return e;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                // Pairs without '=' or with an empty key are dropped, and a repeated key keeps its
                // last value. URLDecoder also turns + into a space.
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        return q;
    }

    private static String str(JsonObject o, String k) {
        // An absent key or JSON null gives "". An object or array throws, and the request ends as
        // a 500.
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String type(String name) {
        // Guesses by extension; an unknown one is sent as application/octet-stream.
        String t = URLConnection.guessContentTypeFromName(name);
        return t == null ? "application/octet-stream" : t;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // Length -1 tells HttpExchange there is no body.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate String key and value; an odd count throws. LinkedHashMap keeps them
        // in order.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Carries the envelope code. 404 is the one value handle turns into a plain HTTP 404.
     */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
