/**
 * State of the backend stand-in (see BackendServer, which stands in for the app's JSON backend):
 * the tables of seed.json as Gson trees, the SMS codes sent, the pending SMS-confirmed requests
 * and the uploaded files. In the seed, a "*_time" value written "-3d", "+30d" or "-5h" is that
 * many days or hours from the start (turned into epoch seconds here), and "img/NAME" is a
 * picture this server draws at /files/img/NAME.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {
    private static final Pattern REL_TIME = Pattern.compile("([+-]\\d+)([dh])");

    final JsonObject data;
    final JsonObject config;
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    /** requestno -> what waits for an SMS code (type repay, renewal or bank). */
    final Map<String, JsonObject> pending = new HashMap<String, JsonObject>();
    private final Map<String, String> liveCodes = new HashMap<String, String>();
    private final Map<String, String> lastCodes = new HashMap<String, String>();
    private final String fileBase;
    private final Random random = new Random();
    private int seq = 100;

    Store(String fileBase) throws IOException {
        this.fileBase = fileBase;
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("backend/seed.json is not on the class path");
        }
        try {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
        prepare(data, "", now());
        config = data.getAsJsonObject("config");
    }

    /** Turns relative times into epoch seconds and img/ names into addresses, in place. */
    private JsonElement prepare(JsonElement e, String key, long now) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<String>(o.keySet())) {
                o.add(k, prepare(o.get(k), k, now));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, prepare(a.get(i), key, now));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = REL_TIME.matcher(s);
            if (key.endsWith("_time") && m.matches()) {
                long n = Long.parseLong(m.group(1).replace("+", ""));
                return new JsonPrimitive(now + n * ("d".equals(m.group(2)) ? 86400 : 3600));
            }
            if (s.startsWith("img/")) {
                return new JsonPrimitive(fileBase + s);
            }
        }
        return e;
    }

    // ---- tables ----

    JsonArray t(String table) {
        return data.getAsJsonArray(table);
    }

    List<JsonObject> rows(String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : t(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || String.valueOf(value).equals(s(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    List<JsonObject> mine(String table, JsonObject user) {
        return rows(table, "user_id", s(user, "user_id"));
    }

    JsonObject find(String table, String key, Object value) {
        List<JsonObject> l = rows(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    void remove(String table, JsonObject row) {
        t(table).remove(row);
    }

    int nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : t(table)) {
            max = Math.max(max, i(e.getAsJsonObject(), key, 0));
        }
        return max + 1;
    }

    /** A new order, loan or request number: prefix, date and a running number. */
    String newNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
    }

    String randomKey(int len) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < len; k++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    JsonObject userBySession(String accessId) {
        if (accessId == null || accessId.trim().isEmpty()) {
            return null;
        }
        return find("users", "access_id", accessId.trim());
    }

    // ---- SMS gateway ----

    String sendSms(String phone, String what) {
        String code = String.format("%06d", random.nextInt(1000000));
        liveCodes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + " (" + what + "): " + code);
        return code;
    }

    /** Whether code is the live code last sent to phone; a right code is used up. */
    boolean useSms(String phone, String code) {
        String live = liveCodes.get(phone);
        if (live == null || code == null || !live.equals(code.trim())) {
            return false;
        }
        liveCodes.remove(phone);
        return true;
    }

    String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    String fileUrl(String name) {
        return fileBase + name;
    }

    // ---- small JSON helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The value as a string, or null when absent or null. */
    static String s(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key, int def) {
        String v = s(o, key);
        try {
            return v == null || v.trim().isEmpty() ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long l(JsonObject o, String key) {
        String v = s(o, key);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** A new object with the given keys of src (absent ones left out). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                o.add(k, src.get(k));
            }
        }
        return o;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Sorts by a numeric field, newest (largest) first when desc. */
    static void sort(List<JsonObject> list, final String key, final boolean desc) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Double.compare(d(a, key), d(b, key));
                return desc ? -c : c;
            }
        });
    }
}
