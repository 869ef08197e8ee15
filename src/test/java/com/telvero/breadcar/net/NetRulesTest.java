/*
 * Checks the app's networking layer against the test backend: request bodies, headers and
 * signatures, file uploads, error handling in three callback styles, and DES encryption. A
 * class-wide handler on the backend's HTTP server copies each request's body and headers into
 * static fields, then passes the exchange to the backend's own serve method. The via helpers fire
 * a request through JsonCallback, FileCallback or an RxJava observer and return the parsed
 * content, or null once an error toast appears. checkSent and checkUpload then recompute the
 * expected headers and sign from the captured data.
 */
package com.telvero.breadcar.net;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.bean.UserInfoBean;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.DesUtils;
import com.telvero.breadcar.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

public class NetRulesTest extends AppTest {

    /**
     * Written on the server's thread and read on the test thread, hence volatile. Each request
     * overwrites both fields, so a check must directly follow the request it is about.
     */
    static volatile Headers headers;
    static volatile byte[] body;
    /**
     * A plain activity serves as the context every request helper is given.
     */
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    /** Keeps the headers and body of the last request the stand-in got. */
    @BeforeClass
    public static void capture() throws Exception {
        Field f = BackendServer.class.getDeclaredField("server");
        Method serve = BackendServer.class.getDeclaredMethod("serve", HttpExchange.class);
        f.setAccessible(true);
        serve.setAccessible(true);
        BackendServer b = backend;
        ((HttpServer) f.get(b)).createContext("/http/HttpService", ex -> {
            body = ex.getRequestBody().readAllBytes();
            headers = ex.getRequestHeaders();
            ex.setStreams(new ByteArrayInputStream(body), null);
            try {
                serve.invoke(b, ex);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        });
    }

    static String md5(byte[] b) throws Exception {
        StringBuilder s = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, so the result is always 32
        // characters.
        for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** base64(md5(md5(text) + key)) */
    static String sign(String text, String key) throws Exception {
        // The outer MD5 is base64-encoded from its 32-character hex text, not from raw bytes,
        // which gives a 44-character sign.
        return Base64.getEncoder().encodeToString(md5((md5(text.getBytes(UTF_8)) + key).getBytes(UTF_8)).getBytes(UTF_8));
    }

    String json(String action, Object... kv) {
        // Arguments alternate key and value, and an odd trailing argument is dropped because
        // kv.length / 2 rounds down. For example, json(action, "cur_page", 1) gives keys
        // [cur_page] and values [1].
        String[] keys = new String[kv.length / 2];
        Object[] values = new Object[kv.length / 2];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = (String) kv[2 * i];
            values[i] = kv[2 * i + 1];
        }
        return CreateJsonUtils.getInstance().getRequest(action, a, keys, values);
    }

    /** The reply's content, or null once an error toast shows. */
    static <T> T reply(Object[] out) {
        // Any toast ends the wait, which is why every caller resets toasts first. The cast is
        // unchecked and takes whatever type the caller expects.
        waitFor(() -> out[0] != null || ShadowToast.shownToastCount() > 0);
        return (T) out[0];
    }

    JsonObject viaJsonCallback(String json) {
        Object[] out = {null};
        ShadowToast.reset();
        OkGo.<CommonResponseBean<JsonObject>>post(HttpURL.BASE_URL).execute(new JsonCallback<CommonResponseBean<JsonObject>>(a, json) {
            @Override
            public void onSuccess(Response<CommonResponseBean<JsonObject>> r) {
                out[0] = r.body().getContent();
            }
        });
        return reply(out);
    }

    JsonObject viaFileCallback(File file) {
        Object[] out = {null};
        ShadowToast.reset();
        OkGo.<CommonResponseBean<JsonObject>>post(HttpURL.BASE_URL).execute(
                new FileCallback<CommonResponseBean<JsonObject>>(a, "image_upload", "user_avatar", file) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<JsonObject>> r) {
                        out[0] = r.body().getContent();
                    }
                });
        return reply(out);
    }

    UserInfoBean viaObserver(String json) {
        Object[] out = {null};
        ShadowToast.reset();
        DataManager.getInstance().login(json, a).subscribe(new BaseObserver<>(a, new RxHttpCallBack<UserInfoBean>(a, "") {
            @Override
            public void onSuccess(CommonResponseBean<UserInfoBean> t) {
                // super.onSuccess runs before the content is stored, so the base callback's own
                // handling still happens.
                super.onSuccess(t);
                out[0] = t.getContent();
            }
        }));
        return reply(out);
    }

    @Test
    public void dataManagerCallsReachTheStandInAndParseTheReply() {
        DataManager dm = DataManager.getInstance();
        String phone = "13900000001";
        // Order matters: the SMS sent first supplies the code that user_reg needs, and login then
        // uses the new password. The remaining calls each check one parsed field of a different
        // reply type.
        assertTrue(dm.postCode(json("sms_send", "login_mobile", phone), a).blockingFirst().getInfo().isSuccess());
        assertTrue(dm.register(json("user_reg", "login_mobile", phone, "password", "111111",
                "validatecode", backend.lastSmsCode(phone)), a).blockingFirst().getInfo().isSuccess());
        assertTrue(dm.postCommonByVoid(json("sms_send", "login_mobile", phone), a).blockingFirst().getInfo().isSuccess());
        assertEquals("用户0001", dm.login(json("user_login", "login_mobile", phone, "password", "111111"), a)
                .blockingFirst().getContent().getNick_name());
        assertEquals(10, dm.postFindNews(json("lanmei_information", "cur_page", 1, "page_size", 10), a)
                .blockingFirst().getContent().getInformation_list().size());
        assertEquals("宝马", dm.postBrandData(json("breadCar_brandNameList", "cityId", "3"), a)
                .blockingFirst().getContent().get(0).getBrand());
        assertEquals("北京", dm.postPositionData(json("breadCar_cityList"), a).blockingFirst().getContent().get(0).getCity());
        assertEquals(2, dm.postSearchCarData(json("breadCar_chooseCarList", "cityId", "1", "searchName", "奥迪"), a)
                .blockingFirst().getContent().getChooseCarList().size());
    }

    @Test
    public void requestsSendTheJsonWithItsSignAndByteLength() throws Exception {
        login();
        // Logging in first provides the access id and key used for the sign. cur_page is passed as
        // a number.
        String json = json("breadCar_chooseCarList", "accessid", SPUtils.getAccessId(a), "searchName", "奥迪", "cur_page", 1);
        viaJsonCallback(json);
        // Checked after each path, since the second request overwrites the captured body and
        // headers.
        checkSent(json);
        DataManager.getInstance().postSearchCarData(json, a).blockingFirst();
        checkSent(json);
    }

    void checkSent(String json) throws Exception {
        assertEquals(json, new String(body, UTF_8));
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        // Gson's JsonObject keeps insertion order, so this pins the field order of the request
        // envelope.
        assertEquals(asList("action", "version", "device_port", "reqtime", "content"), new ArrayList<>(o.keySet()));
        assertTrue(o.get("reqtime").getAsString().matches("\\d{14}"));
        assertTrue(o.getAsJsonObject("content").getAsJsonPrimitive("cur_page").isNumber());
        // reqlength counts the UTF-8 bytes of the body, not characters, so each of the two CJK
        // characters in the search name adds 3.
        assertEquals(String.valueOf(body.length), headers.getFirst("reqlength"));
        assertEquals(sign(json, SPUtils.getAccessKey(a)), headers.getFirst("sign"));
    }

    @Test
    public void uploadsSendTheFileWithSignedHeaders() throws Exception {
        login();
        File file = File.createTempFile("avatar", ".png");
        // The file holds 7 ASCII bytes, which is why reqlength is expected to be 7.
        Files.write(file.toPath(), "picture".getBytes());
        assertTrue(viaFileCallback(file).has("complete_url"));
        checkUpload();
        // The same upload through HttpHelper must produce the same headers.
        HttpHelper.getInstance().api(file, "image_upload", "user_avatar", a).postFindNews().blockingFirst();
        checkUpload();
        assertEquals("1.0.0", headers.getFirst("version"));
    }

    void checkUpload() throws Exception {
        assertEquals("picture", new String(body));
        String id = SPUtils.getAccessId(a);
        assertEquals(asList("image_upload", id, "7", md5(body), "user_avatar", "android"),
                asList(headers.getFirst("action"), headers.getFirst("accessid"), headers.getFirst("reqlength"),
                        headers.getFirst("reqcontentmd5"), headers.getFirst("pictype"), headers.getFirst("device_port")));
        // The upload sign covers action, access id, reqtime, length and body MD5 joined by
        // newlines, using the reqtime the request actually sent.
        assertEquals(sign("image_upload\n" + id + "\n" + headers.getFirst("reqtime") + "\n7\n" + md5(body),
                SPUtils.getAccessKey(a)), headers.getFirst("sign"));
    }

    @Test
    public void callbacksShowFailuresEndSessionsAndReportNetworkErrors() throws Exception {
        File empty = File.createTempFile("empty", ".png");
        // An error reply yields null and shows the backend's message as the toast.
        assertNull(viaJsonCallback(json("breadCar_carDetail", "goodsId", "999")));
        assertEquals("车辆不存在", ShadowToast.getTextOfLatestToast());
        assertNull(viaObserver(json("user_login", "login_mobile", "13800000000", "password", "1")));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        login();
        // An empty file is refused with a toast but leaves the session in place.
        assertNull(viaFileCallback(empty));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.contains(a, "UserInfo"));

        // An access id the backend rejects. Each expiry case stores it again because the previous
        // case removed the user info.
        String ended = "{\"access_id\":\"ended\"}";
        SPUtils.setUserInfo(a, ended);
        assertNull(viaJsonCallback(json("my_credit", "accessid", "ended")));
        assertEquals("当前登录状态已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        // After expiry through JsonCallback, the user info is gone and the access id, access key
        // and DES key all read back empty.
        assertEquals(asList(null, "", "", ""), asList(SPUtils.getUserInfo(a), SPUtils.getAccessId(a),
                SPUtils.getAccessKey(a), SPUtils.getDesKey(a)));
        SPUtils.setUserInfo(a, ended);
        // FileCallback and the observer show a different expiry message from JsonCallback, but
        // they also remove the stored user info.
        assertNull(viaFileCallback(empty));
        assertEquals("账号已过期,请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.contains(a, "UserInfo"));
        SPUtils.setUserInfo(a, ended);
        assertNull(viaObserver(json("my_credit", "accessid", "ended")));
        assertEquals("账号已过期,请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.contains(a, "UserInfo"));

        ShadowToast.reset();
        // Declaring String instead of a response bean type leads to the missing-model toast rather
        // than a parsed reply.
        OkGo.<String>post(HttpURL.BASE_URL).execute(new JsonCallback<String>(a, json("breadCar_cityList")) {
            @Override
            public void onSuccess(Response<String> r) {
            }
        });
        toast("没有填写泛型模型");

        // The port is kept so the restarted backend listens where HttpURL.BASE_URL points. capture
        // runs again because the new server lacks the recording handler.
        int port = backend.port();
        backend.stop();
        try {
            assertNull(viaJsonCallback(json("breadCar_cityList")));
            // The two OkGo callbacks share one network-error text, while the observer uses its
            // own.
            assertEquals("请检查你的网络连接", ShadowToast.getTextOfLatestToast());
            assertNull(viaFileCallback(empty));
            assertEquals("请检查你的网络连接", ShadowToast.getTextOfLatestToast());
            assertNull(viaObserver(json("breadCar_cityList")));
            assertEquals("请检查您的网络~", ShadowToast.getTextOfLatestToast());
        } finally {
            backend = BackendServer.start(port);
            capture();
        }
        // The callback path and the observer path both work again after the restart.
        assertTrue(viaJsonCallback(json("breadCar_appIndexInfo")).has("bannerList"));
        assertEquals("面包用户", viaObserver(json("user_login", "login_mobile", "13800000000", "password", "123456")).getNick_name());
    }

    @Test
    public void desEncryptsWithTheKeysFirstEightBytes() throws Exception {
        // The 16-character key is cut to its first 8 bytes: decrypting with DES/ECB/PKCS5Padding
        // and only those 8 bytes must restore the input.
        String out = DesUtils.encrypt("6222021234567890123", "12345678abcdefgh");
        Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
        des.init(Cipher.DECRYPT_MODE, new SecretKeySpec("12345678".getBytes(), "DES"));
        assertEquals("6222021234567890123", new String(des.doFinal(Base64.getDecoder().decode(out))));
        // The Base64 output must be a single line with no line breaks.
        assertFalse(out.contains("\n"));
    }
}
