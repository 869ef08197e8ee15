/**
 * Stand-in for the BreadCar JSON backend (the one ".../http/HttpService" endpoint the app posts
 * every action to) and for the SMS gateway behind it, neither of which can be had here.
 * A JDK com.sun.net.httpserver server on 127.0.0.1 that reads the app's wire format: a POST
 * body {"action", "version", "device_port", "reqtime", "content": {...}} with the headers sign
 * and reqlength, or for image_upload the raw file with the action and session in headers
 * (FileCallback). It answers
 * {"response": {"info": {"success", "code", "msg"}, "content": ...}} from the state it keeps
 * (Store, started from seed.json): users and sessions, cars by city, favourites, reservations,
 * coupons, loans and bills, wallet, messages, news, materials, verification, bank cards and
 * uploads, which it serves back at GET /files/NAME. An unknown session on an action that needs
 * a user gets code 110024; other refusals get a short Chinese message. SMS codes are printed.
 * Start: java backend.BackendServer [port] (or -Dbackend.port; 0 = any free port).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class BackendServer {
    static final int SESSION_EXPIRED = 110024;
    static final int BAD_INPUT = 110001;
    static final int BAD_PASSWORD = 110002;
    static final int BAD_CODE = 110003;
    static final int NOT_FOUND = 110004;
    static final int UNKNOWN_ACTION = 110005;

    private final HttpServer server;
    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** A refusal: becomes success false with this code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/files/");
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
    }

    /** Loads the seed and starts listening on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the system property breadcar.base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/http/HttpService";
    }

    public void stop() {
        server.stop(0);
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer s = start(port);
        System.out.println("[backend] listening, base_url " + s.baseUrl()
                + " (seed user 13800000000 / 123456)");
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || !path.endsWith("/HttpService")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String headerAction = ex.getRequestHeaders().getFirst("action");
            String action = headerAction;
            JsonObject content = new JsonObject();
            JsonObject reply;
            synchronized (store) {
                try {
                    if ("image_upload".equals(headerAction)) {
                        reply = ok(upload(ex, body));
                    } else {
                        String json = new String(body, StandardCharsets.UTF_8);
                        JsonObject req = parse(json);
                        action = Store.s(req, "action");
                        if (req.has("content") && req.get("content").isJsonObject()) {
                            content = req.getAsJsonObject("content");
                        }
                        checkSign(ex, json, body.length, action, content);
                        reply = ok(dispatch(action == null ? "" : action, content));
                    }
                } catch (Fail f) {
                    reply = fail(f.code, f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = fail(BAD_INPUT, "请求格式错误");
                }
            }
            JsonObject info = reply.getAsJsonObject("response").getAsJsonObject("info");
            System.out.println("[backend] " + action + " -> " + info.get("code") + " " + Store.s(info, "msg"));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject parse(String json) {
        try {
            return new JsonParser().parse(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(BAD_INPUT, "请求格式错误");
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private JsonObject ok(JsonElement content) {
        return envelope(true, 0, "成功", content);
    }

    private JsonObject fail(int code, String msg) {
        return envelope(false, code, msg, null);
    }

    private static JsonObject envelope(boolean success, int code, String msg, JsonElement content) {
        JsonObject info = new JsonObject();
        info.addProperty("success", success);
        info.addProperty("code", code);
        info.addProperty("msg", msg);
        JsonObject response = new JsonObject();
        response.add("info", info);
        if (content != null && !content.isJsonNull()) {
            response.add("content", content);
        }
        JsonObject root = new JsonObject();
        root.add("response", response);
        return root;
    }

    /** Logs (but does not refuse) a sign or reqlength that differs from the app's formula. */
    private void checkSign(HttpExchange ex, String json, int length, String action, JsonObject c) {
        JsonObject u = store.userBySession(Store.s(c, "accessid"));
        String key = u == null ? "" : Store.s(u, "access_key");
        String want = Base64.getEncoder().encodeToString(md5(md5(json) + key).getBytes(StandardCharsets.UTF_8));
        String sign = ex.getRequestHeaders().getFirst("sign");
        String reqlength = ex.getRequestHeaders().getFirst("reqlength");
        if (sign != null && !sign.equals(want)) {
            System.out.println("[backend] warning: sign of " + action + " differs from base64(md5(md5(body)+access_key))");
        }
        if (reqlength != null && !reqlength.equals(String.valueOf(length))) {
            System.out.println("[backend] warning: reqlength " + reqlength + " of " + action + ", body has " + length);
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] f;
        synchronized (store) {
            f = store.files.get(name);
        }
        if (f != null) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg", f);
        } else if (name.startsWith("img/") && name.endsWith(".png")) {
            send(ex, 200, "image/png", placeholder(name));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A plain picture for a seed image name: a colour block derived from the name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 320, 200);
        g.setColor(Color.WHITE);
        g.fillRect(20, 150, 280, 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- dispatch ----

    private JsonElement dispatch(String action, JsonObject c) {
        JsonObject u = store.userBySession(Store.s(c, "accessid"));
        switch (action) {
            // without a session
            case "user_login": return userLogin(c);
            case "user_reg": return userReg(c);
            case "user_iforgot": return userIforgot(c);
            case "sms_send": return smsSend(c);
            case "breadCar_cityList": return cityList();
            case "breadCar_appIndexInfo": return appIndexInfo(c);
            case "breadCar_brandNameList": return brandNameList(c);
            case "breadCar_chooseCarList": return chooseCarList(c);
            case "breadCar_carDetail": return carDetail(u, c);
            case "lanmei_information": return information(c);
            case "lanmei_materials": return materials(c);
            // users
            case "user_logout": return userLogout(me(u));
            case "user_nickset": return userNickset(me(u), c);
            case "user_set": return new JsonPrimitive(Store.s(me(u), "push"));
            case "push_set": return pushSet(me(u));
            case "my_credit": return myCredit(me(u));
            // favourites and reservations
            case "breadCar_carCollection": return carCollection(me(u), c);
            case "breadCar_carCollectionCancel": return carCollectionCancel(me(u), c);
            case "breadCar_carCollectionList": return carCollectionList(me(u));
            case "breadCar_carReverse": return carReverse(me(u), c);
            case "breadCar_carReverseConfirm": return carReverseConfirm(me(u), c);
            case "breadCar_carReverseOrderList": return carReverseOrderList(me(u));
            // coupons, loans and bills
            case "my_coupon": return myCoupon(me(u), c);
            case "loan_list": return loanList(me(u), c);
            case "repay_data": return repayData(me(u), c);
            case "repay_confirm": return repayConfirm(me(u), c);
            case "repay_repayConfirm": return repayRepayConfirm(me(u), c);
            case "renewal_apply": return renewalApply(me(u), c);
            case "renewal_confirm": return renewalConfirm(me(u), c);
            case "renewal_renewalConfirm": return renewalRenewalConfirm(me(u), c);
            case "loan_usable": return loanUsable(me(u));
            case "loan_apply": return loanApply(me(u), c);
            case "loan_ybApplay": return loanYbApply(me(u));
            case "breadCar_carRepayInfoList": return carRepayInfoList(me(u), c);
            // wallet
            case "cash_overview": return cashOverview(me(u));
            case "withdraw_bank": return withdrawBank(me(u));
            case "withdraw_apply": return withdrawApply(me(u), c);
            case "withdraw_log": return withdrawLog(me(u), c);
            case "cash_log": return cashLog(me(u), c);
            // messages and feedback
            case "message_list": return messageList(me(u), c);
            case "message_read": return messageRead(me(u), c);
            case "message_delete": return messageDelete(me(u), c);
            case "lanmei_feedback": return feedback(me(u), c);
            // verification
            case "auth_agninfo": return authAgninfo(me(u));
            case "auth_submit": return authSubmit(me(u), c);
            case "auth_cert": return authCert(me(u));
            case "auth_material": return authMaterial(me(u));
            case "auth_emergency": return emergencyOf(me(u));
            case "auth_addemergency": return authAddEmergency(me(u), c);
            case "auth_apply": return authApply(me(u));
            // bank cards
            case "my_bank": return myBank(me(u));
            case "bank_add": return bankAdd(me(u), c);
            case "bank_resend": return bankResend(me(u), c);
            case "bank_confirmCard": return bankConfirmCard(me(u), c);
            case "bank_delete": return bankDelete(me(u), c);
            default:
                throw new Fail(UNKNOWN_ACTION, "未知接口:" + action);
        }
    }

    private static JsonObject me(JsonObject u) {
        if (u == null) {
            throw new Fail(SESSION_EXPIRED, "登录已失效,请重新登录");
        }
        return u;
    }

    /** The trimmed value of key, or a refusal with msg when it is absent or blank. */
    private static String need(JsonObject c, String msg, String key) {
        String v = Store.s(c, key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(BAD_INPUT, msg);
        }
        return v.trim();
    }

    private static String phoneOk(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(BAD_INPUT, "手机号码格式不正确");
        }
        return phone;
    }

    private void checkCode(String phone, JsonObject c) {
        String code = need(c, "请输入验证码", "validatecode");
        if (!store.useSms(phone, code)) {
            throw new Fail(BAD_CODE, "验证码错误");
        }
    }

    /** {listKey: rows of page cur_page, page_info}; without page_size the whole list is one page. */
    private static JsonObject page(List<JsonObject> rows, JsonObject c, String listKey) {
        int size = Store.i(c, "page_size", 0);
        if (size <= 0) {
            size = Math.max(1, rows.size());
        }
        int cur = Math.max(1, Store.i(c, "cur_page", 1));
        JsonArray list = new JsonArray();
        for (int k = (cur - 1) * size; k < Math.min(rows.size(), cur * size); k++) {
            list.add(rows.get(k));
        }
        JsonObject info = new JsonObject();
        info.addProperty("cur_page", cur);
        info.addProperty("page_size", size);
        info.addProperty("total_page", Math.max(1, (rows.size() + size - 1) / size));
        JsonObject o = new JsonObject();
        o.add(listKey, list);
        o.add("page_info", info);
        return o;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o);
        }
        return a;
    }

    private static String mask(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) {
            return s == null ? "" : s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int k = head; k < s.length() - tail; k++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }

    /** A card number as the screens show it: the last four digits. */
    private static String cardMask(String account) {
        return "**** **** **** " + account.substring(Math.max(0, account.length() - 4));
    }

    private void message(JsonObject u, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("message_id", store.nextId("messages", "message_id"));
        m.addProperty("user_id", Store.i(u, "user_id", 0));
        m.addProperty("message_title", title);
        m.addProperty("message_content", content);
        m.addProperty("create_time", Store.now());
        m.addProperty("message_status", 0);
        store.t("messages").add(m);
    }

    // ---- users ----

    private JsonObject userInfo(JsonObject u) {
        JsonObject o = Store.pick(u, "user_id", "access_id", "access_key", "data_transfer_key", "login_mobile",
                "loan_mobile", "nick_name", "avatar_url", "hiden", "share_key", "agent_status", "auth_check_remark",
                "credit_config_max", "credit_user_max", "credit_user_usable", "user_level", "user_qrcode", "weixin_no");
        o.addProperty("auth_status", authStatus(u));
        o.addProperty("unread_messages", unread(u));
        return o;
    }

    private int unread(JsonObject u) {
        int n = 0;
        for (JsonObject m : store.mine("messages", u)) {
            n += Store.i(m, "message_status", 0) == 0 ? 1 : 0;
        }
        return n;
    }

    private JsonElement userLogin(JsonObject c) {
        String mobile = need(c, "请输入手机号", "login_mobile");
        String password = need(c, "请输入密码", "password");
        JsonObject u = store.find("users", "login_mobile", mobile);
        String stored = u == null ? null : Store.s(u, "password");
        if (stored == null || !password.equals(stored)) {
            throw new Fail(BAD_PASSWORD, "手机号或密码错误");
        }
        if (Store.s(u, "access_id") == null || Store.s(u, "access_id").isEmpty()) {
            u.addProperty("access_id", store.randomKey(16));
        }
        return userInfo(u);
    }

    private JsonElement smsSend(JsonObject c) {
        String phone = phoneOk(need(c, "请输入手机号", "login_mobile"));
        store.sendSms(phone, "sms_send");
        return null;
    }

    private JsonElement userReg(JsonObject c) {
        String mobile = phoneOk(need(c, "请输入手机号", "login_mobile"));
        String password = need(c, "请输入密码", "password");
        if (store.find("users", "login_mobile", mobile) != null) {
            throw new Fail(BAD_INPUT, "该手机号已注册");
        }
        checkCode(mobile, c);
        JsonObject u = new JsonObject();
        u.addProperty("user_id", store.nextId("users", "user_id"));
        u.addProperty("login_mobile", mobile);
        u.addProperty("loan_mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("access_id", store.randomKey(16));
        u.addProperty("access_key", store.randomKey(16));
        u.addProperty("data_transfer_key", store.randomKey(16));
        u.addProperty("nick_name", "用户" + mobile.substring(7));
        for (String k : new String[]{"avatar_url", "share_key", "hiden", "user_qrcode", "weixin_no",
                "auth_check_remark", "user_name", "card_no", "driver_licence", "body_photo"}) {
            u.addProperty(k, "");
        }
        for (String k : new String[]{"agent_status", "audit_status", "credit_config_max", "credit_user_max",
                "credit_user_usable"}) {
            u.addProperty(k, 0);
        }
        u.addProperty("user_level", 1);
        u.addProperty("push", "1");
        u.add("emergency", JsonNull.INSTANCE);
        store.t("users").add(u);
        message(u, "注册成功", "欢迎加入面包汽车，0首付买新车！");
        return null;
    }

    private JsonElement userIforgot(JsonObject c) {
        String mobile = phoneOk(need(c, "请输入手机号", "login_mobile"));
        String password = need(c, "请输入新密码", "password");
        JsonObject u = store.find("users", "login_mobile", mobile);
        if (u == null) {
            throw new Fail(NOT_FOUND, "该手机号未注册");
        }
        checkCode(mobile, c);
        u.addProperty("password", password);
        return null;
    }

    private JsonElement userLogout(JsonObject u) {
        u.addProperty("access_id", "");
        return null;
    }

    private JsonElement userNickset(JsonObject u, JsonObject c) {
        String nick = need(c, "请输入昵称", "nick_name");
        if (nick.length() > 16) {
            throw new Fail(BAD_INPUT, "昵称不能超过16个字");
        }
        u.addProperty("nick_name", nick);
        return null;
    }

    private JsonElement pushSet(JsonObject u) {
        u.addProperty("push", "1".equals(Store.s(u, "push")) ? "0" : "1");
        return null;
    }

    private int authStatus(JsonObject u) {
        int audit = Store.i(u, "audit_status", 0);
        return audit == 0 || audit == 10 ? 0 : 1;
    }

    private JsonElement myCredit(JsonObject u) {
        JsonObject o = Store.pick(u, "audit_status", "auth_check_remark", "avatar_url", "nick_name", "weixin_no",
                "credit_config_max", "credit_user_max", "credit_user_usable");
        int orders = 0;
        for (JsonObject r : store.mine("reservations", u)) {
            orders += Store.i(r, "status", 0) == 1 ? 1 : 0;
        }
        o.addProperty("order_num", orders);
        o.addProperty("auth_status", authStatus(u));
        o.addProperty("real_fill_flg", isSet(u, "user_name") ? 1 : 0);
        o.addProperty("audit_status_first", isSet(u, "user_name") ? 1 : 0);
        o.addProperty("audit_status_second", Store.i(u, "audit_status", 0) == 1 ? 1 : 0);
        o.addProperty("loan_times", store.mine("loans", u).size());
        o.addProperty("unread_messages", unread(u));
        o.addProperty("custome_telephone", Store.s(store.config, "custome_telephone"));
        o.addProperty("wechat_official", Store.s(store.config, "wechat_official"));
        return o;
    }

    private static boolean isSet(JsonObject o, String key) {
        String v = Store.s(o, key);
        return v != null && !v.isEmpty();
    }

    // ---- cars ----

    private JsonElement cityList() {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.t("cities")) {
            a.add(Store.pick(e.getAsJsonObject(), "id", "city"));
        }
        return a;
    }

    /** The cars sold in cityId (all cars when it is empty or 0). */
    private List<JsonObject> carsIn(String cityId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : store.t("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (cityId == null || cityId.isEmpty() || "0".equals(cityId)
                    || car.getAsJsonArray("city_ids").contains(new JsonPrimitive(Integer.valueOf(cityId)))) {
                out.add(car);
            }
        }
        return out;
    }

    private static String cityOf(JsonObject c) {
        String v = Store.s(c, "cityId");
        if (v == null || !v.trim().matches("\\d+")) {
            return "";
        }
        return v.trim();
    }

    private List<JsonObject> brandsOf(List<JsonObject> cars) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : store.t("brands")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonObject car : cars) {
                if (Store.i(car, "brand_id", 0) == Store.i(b, "id", -1)) {
                    out.add(Store.pick(b, "id", "brand", "image_url"));
                    break;
                }
            }
        }
        return out;
    }

    private JsonElement appIndexInfo(JsonObject c) {
        String city = cityOf(c);
        if (city.isEmpty()) {
            city = Store.s(store.t("cities").get(0).getAsJsonObject(), "id");
        }
        List<JsonObject> cars = carsIn(city);
        JsonObject o = new JsonObject();
        JsonArray banners = new JsonArray();
        for (JsonElement e : store.t("banners")) {
            int bc = Store.i(e.getAsJsonObject(), "city_id", 0);
            if (bc == 0 || String.valueOf(bc).equals(city)) {
                banners.add(Store.pick(e.getAsJsonObject(), "image_url", "skip_url"));
            }
        }
        o.add("bannerList", banners);
        o.add("brandList", array(brandsOf(cars)));
        JsonObject ad = new JsonObject();
        for (JsonObject car : cars) {
            if (Store.b(car, "ad") || !ad.has("goods_id")) {
                ad.addProperty("image_url", Store.s(car, "image_url"));
                ad.addProperty("goods_id", Store.s(car, "id"));
            }
        }
        o.add("advertisingBeanList", ad);
        JsonArray selling = new JsonArray();
        JsonArray chosen = new JsonArray();
        for (JsonObject car : cars) {
            JsonObject item = Store.pick(car, "id", "goods_name", "down_payment", "monthly_payment", "image_url");
            if (Store.b(car, "selling")) {
                selling.add(item);
            }
            if (Store.b(car, "chosen")) {
                chosen.add(item);
            }
        }
        o.add("sellingList", selling);
        o.add("chosenList", chosen);
        JsonArray shows = new JsonArray();
        for (JsonElement e : store.t("order_shows")) {
            shows.add(Store.pick(e.getAsJsonObject(), "id", "title", "image_url"));
        }
        o.add("orderShowList", shows);
        return o;
    }

    private JsonElement brandNameList(JsonObject c) {
        return array(brandsOf(carsIn(cityOf(c))));
    }

    private JsonElement chooseCarList(JsonObject c) {
        String brand = Store.s(c, "brandId");
        String down = Store.s(c, "downPaymentType");
        String word = Store.s(c, "searchName");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject car : carsIn(cityOf(c))) {
            if (brand != null && !brand.trim().isEmpty() && !brand.trim().equals(Store.s(car, "brand_id"))) {
                continue;
            }
            if (down != null && !down.trim().isEmpty() && !down.trim().equals(Store.s(car, "down_payment_type"))) {
                continue;
            }
            if (word != null && !word.trim().isEmpty()
                    && !Store.s(car, "goods_name").toLowerCase(Locale.ROOT).contains(word.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            rows.add(Store.pick(car, "id", "goods_name", "image_url", "guide_price_min", "guide_price_max",
                    "down_payment", "monthly_payment"));
        }
        Store.sort(rows, "guide_price_min", "1".equals(Store.s(c, "priceTrend")));
        return page(rows, c, "chooseCarList");
    }

    private JsonObject car(JsonObject c) {
        JsonObject car = store.find("cars", "id", need(c, "请选择车辆", "goodsId"));
        if (car == null) {
            throw new Fail(NOT_FOUND, "车辆不存在");
        }
        return car;
    }

    private JsonObject favourite(JsonObject u, JsonObject car) {
        for (JsonObject f : store.mine("favourites", u)) {
            if (Store.s(f, "goods_id").equals(Store.s(car, "id"))) {
                return f;
            }
        }
        return null;
    }

    private JsonElement carDetail(JsonObject u, JsonObject c) {
        JsonObject car = car(c);
        String city = cityOf(c);
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", Store.s(car, "id"));
        o.addProperty("goodsName", Store.s(car, "goods_name"));
        o.addProperty("collectionStatus", u != null && favourite(u, car) != null ? 1 : 0);
        o.add("carDetailImageList", car.get("images"));
        o.add("carDetailStageList", car.get("stages"));
        JsonArray stores = new JsonArray();
        for (JsonElement e : store.t("stores")) {
            if (city.isEmpty() || city.equals(Store.s(e.getAsJsonObject(), "city_id"))) {
                stores.add(Store.pick(e.getAsJsonObject(), "store_name"));
            }
        }
        o.add("carDetailStoreList", stores);
        o.add("carDetailInfoList", Store.pick(car, "common_problem", "guide_price_max", "guide_price_min",
                "intro_info", "spec_info", "goods_color", "goods_label"));
        return o;
    }

    // ---- favourites and reservations ----

    private JsonObject collectionItem(JsonObject car, int cityId) {
        JsonObject o = Store.pick(car, "id", "goods_name", "image_url", "brand_image", "guide_price_min",
                "guide_price_max", "down_payment", "monthly_payment");
        o.add("goods_id", car.get("id"));
        o.addProperty("area_id", cityId);
        return o;
    }

    private JsonElement carCollection(JsonObject u, JsonObject c) {
        JsonObject car = car(c);
        if (favourite(u, car) != null) {
            throw new Fail(BAD_INPUT, "您已收藏该车辆");
        }
        String city = cityOf(c);
        JsonObject f = new JsonObject();
        f.add("user_id", u.get("user_id"));
        f.add("goods_id", car.get("id"));
        f.addProperty("city_id", city.isEmpty() ? car.getAsJsonArray("city_ids").get(0).getAsInt() : Integer.parseInt(city));
        store.t("favourites").add(f);
        return null;
    }

    private JsonElement carCollectionCancel(JsonObject u, JsonObject c) {
        JsonObject f = favourite(u, car(c));
        if (f == null) {
            throw new Fail(NOT_FOUND, "您未收藏该车辆");
        }
        store.remove("favourites", f);
        return null;
    }

    private JsonElement carCollectionList(JsonObject u) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject f : store.mine("favourites", u)) {
            rows.add(collectionItem(store.find("cars", "id", Store.s(f, "goods_id")), Store.i(f, "city_id", 0)));
        }
        return array(rows);
    }

    private JsonElement carReverse(JsonObject u, JsonObject c) {
        JsonObject car = car(c);
        long now = Store.now();
        JsonObject r = new JsonObject();
        r.addProperty("order_no", store.newNo("BC"));
        r.add("user_id", u.get("user_id"));
        r.add("goods_id", car.get("id"));
        r.addProperty("create_time", String.valueOf(now));
        r.addProperty("status", 0);
        store.t("reservations").add(r);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", Store.s(r, "order_no"));
        o.addProperty("createTime", String.valueOf(now));
        o.addProperty("createTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now * 1000)));
        o.addProperty("userName", isSet(u, "user_name") ? Store.s(u, "user_name") : Store.s(u, "nick_name"));
        o.addProperty("loginMobile", Store.s(u, "login_mobile"));
        o.addProperty("cardNo", mask(Store.s(u, "card_no"), 6, 4));
        o.addProperty("imageUrl", Store.s(car, "image_url"));
        o.addProperty("goodsName", Store.s(car, "goods_name"));
        o.addProperty("guidePriceMin", Store.s(car, "guide_price_min"));
        o.addProperty("guidePriceMax", Store.s(car, "guide_price_max"));
        o.addProperty("downPayment", Store.s(car, "down_payment"));
        o.addProperty("term", Store.s(car, "term"));
        o.add("carReverseGiftList", store.t("gifts"));
        o.add("carDetailPurchaseList", car.get("purchases"));
        return o;
    }

    private JsonElement carReverseConfirm(JsonObject u, JsonObject c) {
        JsonObject r = store.find("reservations", "order_no", need(c, "订单号不能为空", "orderNo"));
        if (r == null || !Store.s(r, "user_id").equals(Store.s(u, "user_id"))) {
            throw new Fail(NOT_FOUND, "订单不存在");
        }
        if (Store.i(r, "status", 0) != 0) {
            throw new Fail(BAD_INPUT, "该订单已确认");
        }
        if (!Store.s(r, "create_time").equals(Store.s(c, "createTime"))) {
            throw new Fail(BAD_INPUT, "订单信息不符");
        }
        JsonObject car = store.find("cars", "id", Store.s(r, "goods_id"));
        String color = need(c, "请选择汽车颜色", "goodsColor");
        if (!car.getAsJsonArray("goods_color").contains(new JsonPrimitive(color))) {
            throw new Fail(BAD_INPUT, "该颜色不可选");
        }
        String shop = need(c, "请选择汽车门店", "store");
        JsonObject storeRow = store.find("stores", "store_name", shop);
        if (storeRow == null) {
            throw new Fail(NOT_FOUND, "门店不存在");
        }
        String front = need(c, "请选择购买方式", "frontMoney");
        String coupon = need(c, "请选择购买方式", "coupon");
        boolean known = false;
        for (JsonElement e : car.getAsJsonArray("purchases")) {
            known |= front.equals(Store.s(e.getAsJsonObject(), "front_money"))
                    && coupon.equals(Store.s(e.getAsJsonObject(), "coupon"));
        }
        if (!known) {
            throw new Fail(BAD_INPUT, "购买方式不存在");
        }
        r.addProperty("status", 1);
        r.addProperty("goods_color", color);
        r.addProperty("store", shop);
        r.add("city_id", storeRow.get("city_id"));
        r.addProperty("front_money", front);
        r.addProperty("coupon", coupon);
        JsonObject k = new JsonObject();
        k.addProperty("coupon_id", store.nextId("coupons", "coupon_id"));
        k.add("user_id", u.get("user_id"));
        k.addProperty("coupon_value", coupon);
        k.addProperty("money_limit", "0");
        k.addProperty("obtain_time", Store.now());
        k.addProperty("obtain_type", 1);
        k.addProperty("expire_time", Store.now() + 180L * 86400);
        k.addProperty("use_flag", 0);
        store.t("coupons").add(k);
        message(u, "预定成功", "您已预定" + Store.s(car, "goods_name") + "，订单号" + Store.s(r, "order_no")
                + "，" + coupon + "元购车券已放入您的卡券。");
        return null;
    }

    private JsonElement carReverseOrderList(JsonObject u) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject r : store.mine("reservations", u)) {
            if (Store.i(r, "status", 0) == 1) {
                rows.add(collectionItem(store.find("cars", "id", Store.s(r, "goods_id")), Store.i(r, "city_id", 0)));
            }
        }
        return array(rows);
    }

    // ---- coupons ----

    /** 0 usable, 1 used, 2 expired. */
    private static int useFlag(JsonObject k) {
        if (Store.i(k, "use_flag", 0) == 1) {
            return 1;
        }
        return Store.l(k, "expire_time") < Store.now() ? 2 : 0;
    }

    private JsonElement myCoupon(JsonObject u, JsonObject c) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject k : store.mine("coupons", u)) {
            JsonObject o = Store.pick(k, "coupon_id", "coupon_value", "expire_time", "money_limit", "obtain_time",
                    "obtain_type");
            o.addProperty("use_flag", useFlag(k));
            rows.add(o);
        }
        Store.sort(rows, "coupon_id", true);
        return page(rows, c, "coupon_list");
    }

    // ---- loans and bills ----

    private static int overdueDays(JsonObject loan) {
        long late = Store.now() - Store.l(loan, "repay_end_time");
        return Store.i(loan, "repay_status", 0) == 2 || late <= 0 ? 0 : (int) ((late + 86399) / 86400);
    }

    private double lateFee(JsonObject loan) {
        return Store.d(loan, "loan_money") * Store.d(store.config, "latefee_rate") * overdueDays(loan);
    }

    private double total(JsonObject loan) {
        return Store.d(loan, "loan_money") + Store.d(loan, "loan_interest") + lateFee(loan);
    }

    private JsonElement loanList(JsonObject u, JsonObject c) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject loan : store.mine("loans", u)) {
            JsonObject o = Store.pick(loan, "loan_days", "loan_interest", "loan_money", "loan_no", "loan_time",
                    "repay_end_time", "repay_no", "repay_status", "stage_times");
            o.addProperty("loan_latefee", Store.money(lateFee(loan)));
            o.addProperty("totalMoney", Store.money(total(loan)));
            rows.add(o);
        }
        Store.sort(rows, "loan_time", true);
        return page(rows, c, "loan_list");
    }

    /** The user's loan named by repay_no. */
    private JsonObject loan(JsonObject u, JsonObject c) {
        String repayNo = need(c, "借款单号不能为空", "repay_no");
        for (JsonObject loan : store.mine("loans", u)) {
            if (repayNo.equals(Store.s(loan, "repay_no"))) {
                return loan;
            }
        }
        throw new Fail(NOT_FOUND, "借款不存在");
    }

    private static void repayable(JsonObject loan) {
        int status = Store.i(loan, "repay_status", 0);
        if (status == 1) {
            throw new Fail(BAD_INPUT, "该笔借款还款中");
        }
        if (status != 0) {
            throw new Fail(BAD_INPUT, "该笔借款已还清");
        }
    }

    private JsonElement repayData(JsonObject u, JsonObject c) {
        JsonObject loan = loan(u, c);
        JsonObject o = Store.pick(loan, "loan_interest", "loan_money", "loan_no", "repay_end_time", "repay_no",
                "repay_status", "stage_times");
        JsonArray renewals = loan.getAsJsonArray("renewal_list");
        o.add("renewal_list", renewals);
        o.addProperty("renewal_total", renewals.size());
        o.addProperty("renewal_status", renewals.size() > 0 ? 1 : 0);
        o.addProperty("current_stage", 1);
        o.addProperty("total_stage", 1);
        o.addProperty("stage_no", "1");
        o.add("loan_capital", loan.get("loan_money"));
        o.addProperty("loan_latefee", Store.money(lateFee(loan)));
        o.addProperty("overdue_days", overdueDays(loan));
        o.addProperty("totalMoney", Store.money(total(loan)));
        o.addProperty("sign_key", md5(Store.s(loan, "repay_no") + Store.s(u, "access_key")));
        return o;
    }

    private JsonObject pending(JsonObject u, String type, JsonObject c) {
        String no = need(c, "请求号不能为空", "requestno");
        JsonObject p = store.pending.get(no);
        if (p == null || !type.equals(Store.s(p, "type")) || !Store.s(p, "user_id").equals(Store.s(u, "user_id"))) {
            throw new Fail(NOT_FOUND, "请求已失效,请重新提交");
        }
        return p;
    }

    private JsonElement startPending(JsonObject u, JsonObject p, String what) {
        String no = store.newNo("RQ");
        p.add("user_id", u.get("user_id"));
        store.pending.put(no, p);
        store.sendSms(Store.s(p, "phone"), what);
        JsonObject o = new JsonObject();
        o.addProperty("requestno", no);
        return o;
    }

    /** What waits for the SMS code to repay (type repay) or renew (renewal) loan, if it can be repaid. */
    private JsonObject loanRequest(JsonObject u, JsonObject loan, String type) {
        repayable(loan);
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.add("repay_no", loan.get("repay_no"));
        p.addProperty("phone", isSet(u, "loan_mobile") ? Store.s(u, "loan_mobile") : Store.s(u, "login_mobile"));
        return p;
    }

    /** The loan of the waiting request p, if it can still be repaid; then c's SMS code is checked (and used up). */
    private JsonObject confirmedLoan(JsonObject u, JsonObject p, JsonObject c) {
        JsonObject loan = loan(u, c);
        if (!Store.s(p, "repay_no").equals(Store.s(loan, "repay_no"))) {
            throw new Fail(BAD_INPUT, "请求已失效,请重新提交");
        }
        repayable(loan);
        checkCode(Store.s(p, "phone"), c);
        return loan;
    }

    private JsonElement repayConfirm(JsonObject u, JsonObject c) {
        JsonObject loan = loan(u, c);
        JsonObject p = loanRequest(u, loan, "repay");
        String couponId = Store.s(c, "coupon_id");
        if (couponId != null && !couponId.trim().isEmpty()) {
            JsonObject k = null;
            for (JsonObject x : store.mine("coupons", u)) {
                k = couponId.trim().equals(Store.s(x, "coupon_id")) ? x : k;
            }
            if (k == null || useFlag(k) != 0 || Store.d(loan, "loan_money") < Store.d(k, "money_limit")) {
                throw new Fail(BAD_INPUT, "该优惠券不可用");
            }
            p.addProperty("coupon_id", couponId.trim());
        }
        return startPending(u, p, "repay_confirm");
    }

    private JsonElement repayRepayConfirm(JsonObject u, JsonObject c) {
        JsonObject p = pending(u, "repay", c);
        JsonObject loan = confirmedLoan(u, p, c);
        double paid = total(loan);
        if (p.has("coupon_id")) {
            JsonObject k = store.find("coupons", "coupon_id", Store.s(p, "coupon_id"));
            k.addProperty("use_flag", 1);
            paid = Math.max(0, paid - Store.d(k, "coupon_value"));
        }
        loan.addProperty("repay_status", 2);
        loan.addProperty("repaid_time", Store.now());
        u.addProperty("credit_user_usable", Math.min(Store.i(u, "credit_user_max", 0),
                Store.i(u, "credit_user_usable", 0) + (int) Store.d(loan, "loan_money")));
        store.pending.values().remove(p);
        message(u, "还款成功", "借款" + Store.s(loan, "loan_no") + "已还款" + Store.money(paid) + "元。");
        return null;
    }

    private JsonObject firstCard(JsonObject u) {
        List<JsonObject> cards = store.mine("bank_cards", u);
        if (cards.isEmpty()) {
            throw new Fail(NOT_FOUND, "请先绑定银行卡");
        }
        return cards.get(0);
    }

    private JsonElement renewalApply(JsonObject u, JsonObject c) {
        JsonObject loan = loan(u, c);
        repayable(loan);
        JsonObject card = firstCard(u);
        double money = Store.d(loan, "loan_money");
        int days = Store.i(loan, "loan_days", 7);
        JsonObject o = new JsonObject();
        o.addProperty("bank_account", cardMask(Store.s(card, "bank_account")));
        o.add("id_name", card.get("acct_name"));
        o.addProperty("id_no", mask(Store.s(card, "id_no"), 6, 4));
        o.addProperty("loan_no", Store.s(loan, "loan_no"));
        o.addProperty("loan_capital", Store.s(loan, "loan_money"));
        o.addProperty("interest_fee", Store.money(money * Store.d(store.config, "interest_rate") / 100 * days));
        o.addProperty("service_fee", Store.money(money * Store.d(store.config, "service_rate") * days / 7));
        o.addProperty("repay_end_time", Store.l(loan, "repay_end_time") + days * 86400L);
        return o;
    }

    private JsonElement renewalConfirm(JsonObject u, JsonObject c) {
        return startPending(u, loanRequest(u, loan(u, c), "renewal"), "renewal_confirm");
    }

    private JsonElement renewalRenewalConfirm(JsonObject u, JsonObject c) {
        JsonObject p = pending(u, "renewal", c);
        JsonObject loan = confirmedLoan(u, p, c);
        long end = Store.l(loan, "repay_end_time") + Store.i(loan, "loan_days", 7) * 86400L;
        loan.addProperty("repay_end_time", end);
        JsonObject renewal = new JsonObject();
        renewal.addProperty("renewal_id", store.newNo("RN"));
        loan.getAsJsonArray("renewal_list").add(renewal);
        store.pending.values().remove(p);
        message(u, "展期成功", "借款" + Store.s(loan, "loan_no") + "已展期，新的还款日为"
                + new SimpleDateFormat("yyyy-MM-dd").format(new Date(end * 1000)) + "。");
        return null;
    }

    private JsonElement loanUsable(JsonObject u) {
        JsonObject card = firstCard(u);
        JsonObject cfg = store.config;
        JsonObject o = Store.pick(card, "acct_name", "bank_code", "bank_id", "bank_image", "bank_name");
        o.addProperty("bank_account", cardMask(Store.s(card, "bank_account")));
        o.addProperty("id_no", mask(Store.s(card, "id_no"), 6, 4));
        int max = Math.min(Store.i(cfg, "loan_max", 0), Store.i(u, "credit_user_usable", 0));
        o.addProperty("loan_max", String.valueOf(max));
        for (String k : new String[]{"loan_min", "day_asc", "interest_rate", "year_rate", "periods", "days_min",
                "days_max"}) {
            o.add(k, cfg.get(k));
        }
        o.addProperty("stage_days", Store.i(cfg, "days_min", 7));
        o.addProperty("page_interest_rate", Store.s(cfg, "interest_rate") + "%/天");
        o.addProperty("page_service_rate", Store.s(cfg, "service_rate"));
        return o;
    }

    private JsonElement loanApply(JsonObject u, JsonObject c) {
        JsonObject card = firstCard(u);
        double money;
        try {
            money = Double.parseDouble(need(c, "请输入借款金额", "loan_money"));
        } catch (NumberFormatException e) {
            throw new Fail(BAD_INPUT, "借款金额格式不正确");
        }
        String days = need(c, "请选择借款天数", "loan_days");
        if (!Arrays.asList(Store.s(store.config, "day_asc").split(",")).contains(days)) {
            throw new Fail(BAD_INPUT, "借款天数不可选");
        }
        double min = Store.d(store.config, "loan_min");
        double max = Store.d(store.config, "loan_max");
        if (money < min || money > max) {
            throw new Fail(BAD_INPUT, "借款金额须在" + (int) min + "-" + (int) max + "元之间");
        }
        if (money > Store.i(u, "credit_user_usable", 0)) {
            throw new Fail(BAD_INPUT, "可用额度不足");
        }
        long now = Store.now();
        JsonObject loan = new JsonObject();
        loan.add("user_id", u.get("user_id"));
        String loanNo = store.newNo("L");
        loan.addProperty("loan_no", loanNo);
        loan.addProperty("repay_no", "R" + loanNo.substring(1));
        loan.addProperty("loan_money", Store.money(money));
        loan.addProperty("loan_days", Integer.parseInt(days));
        loan.addProperty("loan_interest",
                Store.money(money * Store.d(store.config, "interest_rate") / 100 * Integer.parseInt(days)));
        loan.addProperty("loan_time", now);
        loan.addProperty("repay_end_time", now + Integer.parseInt(days) * 86400L);
        loan.addProperty("repay_status", 0);
        loan.addProperty("stage_times", 1);
        loan.add("renewal_list", new JsonArray());
        store.t("loans").add(loan);
        u.addProperty("credit_user_usable", Store.i(u, "credit_user_usable", 0) - (int) money);
        String account = Store.s(card, "bank_account");
        message(u, "借款成功", Store.money(money) + "元已打入您尾号" + account.substring(account.length() - 4) + "的银行卡。");
        return null;
    }

    /** The request names no bill: the user applies for every bill awaiting application. */
    private JsonElement loanYbApply(JsonObject u) {
        boolean any = false;
        for (JsonObject bill : store.mine("car_bills", u)) {
            if (Store.i(bill, "loan_status", -1) == 0) {
                bill.addProperty("loan_status", 1);
                any = true;
            }
        }
        if (!any) throw new Fail(NOT_FOUND, "暂无可申请代偿的账单");
        return null;
    }

    private JsonElement carRepayInfoList(JsonObject u, JsonObject c) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject bill : store.mine("car_bills", u)) {
            rows.add(Store.pick(bill, "goods_name", "loan_status", "month_money", "repay_time"));
        }
        return page(rows, c, "carRepayInfoList");
    }

    // ---- wallet ----

    private JsonElement cashOverview(JsonObject u) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        long today = day.getTimeInMillis() / 1000;
        double balance = 0, todayIn = 0, totalIn = 0, prize = 0;
        int direct = 0, indirect = 0;
        for (JsonObject log : store.mine("cash_logs", u)) {
            double m = Store.d(log, "log_money");
            balance += m;
            if (m > 0) {
                totalIn += m;
                todayIn += Store.l(log, "create_time") >= today ? m : 0;
                String title = Store.s(log, "log_title");
                direct += title.startsWith("直推") ? 1 : 0;
                indirect += title.startsWith("间推") ? 1 : 0;
                prize += title.startsWith("活动") ? m : 0;
            }
        }
        double withdrawn = 0, frozen = 0;
        for (JsonObject w : store.mine("withdraw_logs", u)) {
            int status = Store.i(w, "withdraw_status", 0);
            withdrawn += status == 1 ? Store.d(w, "withdraw_money") : 0;
            frozen += status == 0 ? Store.d(w, "withdraw_money") : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("account_balance", round(balance));
        o.addProperty("today_revenue", round(todayIn));
        o.addProperty("total_revenue", round(totalIn));
        o.addProperty("total_withdraw", round(withdrawn));
        o.addProperty("freezen_money", round(frozen));
        o.addProperty("prize_money", round(prize));
        o.addProperty("punish_money", 0.0);
        o.addProperty("direct_users", direct);
        o.addProperty("indirect_users", indirect);
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private JsonElement withdrawBank(JsonObject u) {
        JsonObject card = firstCard(u);
        JsonObject o = Store.pick(card, "bank_name");
        o.addProperty("bank_account", cardMask(Store.s(card, "bank_account")));
        o.addProperty("cash_fee", Store.s(store.config, "cash_fee"));
        return o;
    }

    private JsonElement withdrawApply(JsonObject u, JsonObject c) {
        firstCard(u);
        double money;
        try {
            money = Double.parseDouble(need(c, "提现金额不能为空", "withdraw_money"));
        } catch (NumberFormatException e) {
            throw new Fail(BAD_INPUT, "提现金额格式不正确");
        }
        if (money < 1) {
            throw new Fail(BAD_INPUT, "提现金额不能小于1元");
        }
        double fee = Store.d(store.config, "cash_fee");
        double balance = cashOverview(u).getAsJsonObject().get("account_balance").getAsDouble();
        if (money + fee > balance + 0.001) {
            throw new Fail(BAD_INPUT, "可提现余额不足");
        }
        long now = Store.now();
        JsonObject w = new JsonObject();
        w.add("user_id", u.get("user_id"));
        w.addProperty("withdraw_money", Store.money(money));
        w.addProperty("withdraw_status", 0);
        w.addProperty("create_time", now);
        store.t("withdraw_logs").add(w);
        JsonObject log = new JsonObject();
        log.add("user_id", u.get("user_id"));
        log.addProperty("log_title", "提现");
        log.addProperty("log_money", Store.money(-(money + fee)));
        log.addProperty("create_time", now);
        store.t("cash_logs").add(log);
        return null;
    }

    private JsonElement withdrawLog(JsonObject u, JsonObject c) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject w : store.mine("withdraw_logs", u)) {
            rows.add(Store.pick(w, "withdraw_money", "withdraw_status", "create_time"));
        }
        Store.sort(rows, "create_time", true);
        return page(rows, c, "materials_list");
    }

    private JsonElement cashLog(JsonObject u, JsonObject c) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject log : store.mine("cash_logs", u)) {
            rows.add(Store.pick(log, "log_title", "log_money", "create_time"));
        }
        Store.sort(rows, "create_time", true);
        return page(rows, c, "log_list");
    }

    // ---- messages and content ----

    private static JsonObject messageItem(JsonObject m) {
        return Store.pick(m, "message_id", "message_status", "message_title", "create_time", "message_content");
    }

    private JsonElement messageList(JsonObject u, JsonObject c) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject m : store.mine("messages", u)) {
            rows.add(messageItem(m));
        }
        Store.sort(rows, "message_id", true);
        return page(rows, c, "message_list");
    }

    private JsonObject myMessage(JsonObject u, JsonObject c) {
        String id = need(c, "消息编号不能为空", "message_id");
        for (JsonObject m : store.mine("messages", u)) {
            if (id.equals(Store.s(m, "message_id"))) {
                return m;
            }
        }
        throw new Fail(NOT_FOUND, "消息不存在");
    }

    private JsonElement messageRead(JsonObject u, JsonObject c) {
        JsonObject m = myMessage(u, c);
        m.addProperty("message_status", 1);
        return messageItem(m);
    }

    private JsonElement messageDelete(JsonObject u, JsonObject c) {
        JsonObject m = myMessage(u, c);
        store.remove("messages", m);
        return messageItem(m);
    }

    private JsonElement feedback(JsonObject u, JsonObject c) {
        JsonObject f = new JsonObject();
        f.add("user_id", u.get("user_id"));
        f.addProperty("title", need(c, "请填写正确的内容", "title"));
        f.addProperty("contact", need(c, "请填写正确的内容", "contact"));
        f.addProperty("content", need(c, "请填写正确的内容", "content"));
        f.addProperty("create_time", Store.now());
        store.t("feedback").add(f);
        return null;
    }

    private JsonElement materials(JsonObject c) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement e : store.t("materials")) {
            rows.add(Store.pick(e.getAsJsonObject(), "id", "image_1", "image_2", "image_3", "content", "create_time"));
        }
        return page(rows, c, "materials_list");
    }

    private JsonElement information(JsonObject c) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement e : store.t("news")) {
            rows.add(Store.pick(e.getAsJsonObject(), "id", "title", "creat_time", "photo"));
        }
        Store.sort(rows, "creat_time", true);
        return page(rows, c, "information_list");
    }

    // ---- verification ----

    /** For tests: sets a field of a user's record, for states no action reaches. */
    public void setUser(String mobile, String key, Object value) {
        synchronized (store) {
            store.find("users", "login_mobile", mobile).add(key, gson.toJsonTree(value));
        }
    }

    private JsonElement authAgninfo(JsonObject u) {
        JsonObject o = Store.pick(u, "user_name", "card_no", "driver_licence");
        o.addProperty("realname_fill_flg", isSet(u, "user_name") ? 1 : 0);
        return o;
    }

    private JsonElement authSubmit(JsonObject u, JsonObject c) {
        String name = need(c, "请填写真实姓名", "id_name");
        String card = need(c, "请填写身份证号", "id_no").toUpperCase(Locale.ROOT);
        if (!card.matches("\\d{17}[0-9X]|\\d{15}")) {
            throw new Fail(BAD_INPUT, "身份证号码格式不正确");
        }
        u.addProperty("user_name", name);
        u.addProperty("card_no", card);
        int audit = Store.i(u, "audit_status", 0);
        if (audit == 0 || audit == 3 || audit == 6) {
            u.addProperty("audit_status", 10);
        }
        return null;
    }

    private JsonObject authFlags(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("realname_fill_flg", isSet(u, "user_name") ? 1 : 0);
        o.addProperty("bank_fill_flg", store.mine("bank_cards", u).isEmpty() ? 0 : 1);
        o.addProperty("bodyphoto_fill_flg", isSet(u, "body_photo") ? 1 : 0);
        o.addProperty("emergency_fill_flg", u.get("emergency").isJsonObject() ? 1 : 0);
        return o;
    }

    private JsonElement authCert(JsonObject u) {
        if (!isSet(u, "user_name")) {
            throw new Fail(111019, "请先完成实名认证");
        }
        JsonObject o = authFlags(u);
        int step = 0;
        for (String k : o.keySet()) {
            step += o.get(k).getAsInt();
        }
        o.addProperty("auth_step", step);
        o.addProperty("auth_status", authStatus(u));
        o.addProperty("mobile_fill_flag", 1);
        o.addProperty("email_fill_flag", 0);
        o.addProperty("security_fill_flag", 0);
        o.addProperty("taobao_fill_flag", 0);
        o.addProperty("loan_purpose", 0);
        o.addProperty("loan_times", store.mine("loans", u).size());
        return o;
    }

    private JsonElement authMaterial(JsonObject u) {
        JsonObject o = new JsonObject();
        String photo = isSet(u, "body_photo") ? Store.s(u, "body_photo") : "";
        o.addProperty("body_photo", photo);
        o.addProperty("complete_url", photo);
        o.addProperty("short_url", photo.isEmpty() ? "" : photo.substring(photo.indexOf("/files/")));
        return o;
    }

    private JsonElement emergencyOf(JsonObject u) {
        JsonObject o = new JsonObject();
        JsonElement e = u.get("emergency");
        for (int k = 1; k <= 3; k++) {
            for (String f : new String[]{"contact_user", "contact_mobile", "contact_relation"}) {
                String v = e != null && e.isJsonObject() ? Store.s(e.getAsJsonObject(), f + k) : null;
                o.addProperty(f + k, v == null ? "" : v);
            }
            o.add("contact_relation" + k + "_str", o.get("contact_relation" + k));
        }
        return o;
    }

    private JsonElement authAddEmergency(JsonObject u, JsonObject c) {
        JsonObject e = new JsonObject();
        for (int k = 1; k <= 3; k++) {
            String name = Store.s(c, "contact_user" + k);
            String mobile = Store.s(c, "contact_mobile" + k);
            boolean empty = (name == null || name.trim().isEmpty()) && (mobile == null || mobile.trim().isEmpty());
            if (k < 3 || !empty) {
                String which = k == 1 ? "一" : k == 2 ? "二" : "三";
                name = need(c, "请填写联系人" + which + "的完整信息", "contact_user" + k);
                mobile = need(c, "请填写联系人" + which + "的完整信息", "contact_mobile" + k).replace(" ", "");
                if (!mobile.matches("1\\d{10}")) {
                    throw new Fail(BAD_INPUT, "联系人" + which + "的手机号码格式不正确");
                }
                if (mobile.equals(Store.s(u, "login_mobile"))) {
                    throw new Fail(BAD_INPUT, "联系人不能是本人");
                }
            }
            e.addProperty("contact_user" + k, name == null ? "" : name.trim());
            e.addProperty("contact_mobile" + k, mobile == null ? "" : mobile);
            String relation = Store.s(c, "contact_relation" + k);
            e.addProperty("contact_relation" + k, relation == null ? "" : relation);
        }
        u.add("emergency", e);
        return emergencyOf(u);
    }

    private JsonElement authApply(JsonObject u) {
        JsonObject flags = authFlags(u);
        String[][] names = {{"realname_fill_flg", "实名认证"}, {"bank_fill_flg", "绑定银行卡"},
                {"bodyphoto_fill_flg", "人物形象照"}, {"emergency_fill_flg", "紧急联系人"}};
        List<String> missing = new ArrayList<String>();
        for (String[] n : names) {
            if (flags.get(n[0]).getAsInt() == 0) {
                missing.add(n[1]);
            }
        }
        if (!missing.isEmpty()) {
            throw new Fail(BAD_INPUT, "请先完成" + String.join("、", missing));
        }
        u.addProperty("audit_status", 1);
        message(u, "资料已提交", "您的购车资格资料已提交，请耐心等待审核。");
        return null;
    }

    // ---- bank cards ----

    private JsonElement myBank(JsonObject u) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject card : store.mine("bank_cards", u)) {
            JsonObject o = Store.pick(card, "bank_id", "bank_name", "bank_code", "bank_image", "acct_name");
            o.addProperty("bank_account", cardMask(Store.s(card, "bank_account")));
            rows.add(o);
        }
        return array(rows);
    }

    private static String des(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(BAD_INPUT, "加密信息无法解密");
        }
    }

    private JsonElement bankAdd(JsonObject u, JsonObject c) {
        String key = Store.s(u, "data_transfer_key");
        String account = des(need(c, "请填写银行卡号", "bank_account"), key).replace(" ", "");
        String name = need(c, "请填写持卡人姓名", "id_name");
        String idNo = des(need(c, "请填写身份证号", "id_no"), key).trim().toUpperCase(Locale.ROOT);
        String phone = phoneOk(need(c, "请填写手机号码", "phone"));
        if (!account.matches("\\d{12,19}")) {
            throw new Fail(BAD_INPUT, "银行卡号格式不正确");
        }
        if (isSet(u, "user_name") && (!name.equals(Store.s(u, "user_name")) || !idNo.equals(Store.s(u, "card_no")))) {
            throw new Fail(BAD_INPUT, "持卡人须为实名认证本人");
        }
        if (store.find("bank_cards", "bank_account", account) != null) {
            throw new Fail(BAD_INPUT, "该银行卡已绑定");
        }
        JsonObject p = new JsonObject();
        p.addProperty("type", "bank");
        p.addProperty("bank_account", account);
        p.addProperty("acct_name", name);
        p.addProperty("id_no", idNo);
        p.addProperty("phone", phone);
        return startPending(u, p, "bank_add");
    }

    private JsonElement bankResend(JsonObject u, JsonObject c) {
        JsonObject p = pending(u, "bank", c);
        store.pending.values().remove(p);
        return startPending(u, p, "bank_resend");
    }

    private JsonElement bankConfirmCard(JsonObject u, JsonObject c) {
        JsonObject p = pending(u, "bank", c);
        checkCode(Store.s(p, "phone"), c);
        String account = Store.s(p, "bank_account");
        JsonObject bin = null;
        for (JsonElement e : store.t("bank_bins")) {
            if (bin == null && account.startsWith(Store.s(e.getAsJsonObject(), "prefix"))) {
                bin = e.getAsJsonObject();
            }
        }
        JsonObject card = Store.pick(bin, "bank_name", "bank_code", "bank_image");
        card.addProperty("bank_id", store.nextId("bank_cards", "bank_id"));
        card.add("user_id", u.get("user_id"));
        for (String k : new String[]{"bank_account", "acct_name", "id_no", "phone"}) {
            card.add(k, p.get(k));
        }
        store.t("bank_cards").add(card);
        if (!isSet(u, "user_name")) {
            u.add("user_name", p.get("acct_name"));
            u.add("card_no", p.get("id_no"));
        }
        store.pending.values().remove(p);
        return null;
    }

    private JsonElement bankDelete(JsonObject u, JsonObject c) {
        String id = Store.s(c, "bank_id");
        List<JsonObject> cards = store.mine("bank_cards", u);
        if (cards.isEmpty()) {
            throw new Fail(NOT_FOUND, "暂无银行卡");
        }
        boolean found = false;
        for (JsonObject card : cards) {
            if (id == null || id.trim().isEmpty() || id.trim().equals(Store.s(card, "bank_id"))) {
                store.remove("bank_cards", card);
                found = true;
            }
        }
        if (!found) {
            throw new Fail(NOT_FOUND, "银行卡不存在");
        }
        return null;
    }

    // ---- uploads ----

    private JsonElement upload(HttpExchange ex, byte[] body) {
        JsonObject u = me(store.userBySession(ex.getRequestHeaders().getFirst("accessid")));
        String reqlength = ex.getRequestHeaders().getFirst("reqlength");
        if (body.length == 0) {
            throw new Fail(BAD_INPUT, "请选择图片");
        }
        if (reqlength != null && !reqlength.trim().equals(String.valueOf(body.length))) {
            throw new Fail(BAD_INPUT, "文件长度不符");
        }
        String pictype = ex.getRequestHeaders().getFirst("pictype");
        pictype = pictype == null || !pictype.matches("[A-Za-z_]+") ? "image" : pictype;
        String ext = body.length > 3 && body[0] == (byte) 0x89 && body[1] == 'P' ? ".png"
                : body.length > 3 && body[0] == 'G' && body[1] == 'I' ? ".gif" : ".jpg";
        String name = "u" + Store.s(u, "user_id") + "_" + pictype + "_" + store.newNo("") + ext;
        store.files.put(name, body);
        String url = store.fileUrl(name);
        if ("user_avatar".equals(pictype)) {
            u.addProperty("avatar_url", url);
        } else if ("auth_bodyPhoto".equals(pictype)) {
            u.addProperty("body_photo", url);
        }
        JsonObject o = new JsonObject();
        o.addProperty("complete_url", url);
        o.addProperty("short_url", "/files/" + name);
        o.addProperty("body_photo", "auth_bodyPhoto".equals(pictype) ? url : "");
        return o;
    }
}
