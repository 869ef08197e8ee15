/*
 * One shared instance turns parallel key and value arrays into the request envelope string that
 * the screens hand to DataManager.
 */
package com.telvero.breadcar.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/**
 * 请求体: {"action", "version", "device_port", "reqtime", "content": {key: value}}; numbers
 * stay JSON numbers.
 */
public class CreateJsonUtils {
    /**
     * volatile makes a thread that sees a non-null instance also see it fully built, which the
     * double-checked getInstance relies on.
     */
    private static volatile CreateJsonUtils mInstance;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private CreateJsonUtils() {
    }

    public static CreateJsonUtils getInstance() {
        if (mInstance == null) {
            synchronized (CreateJsonUtils.class) {
                if (mInstance == null) {
                    mInstance = new CreateJsonUtils();
                }
            }
        }
        return mInstance;
    }

    public String getRequest(String action, Context context, String[] keys, Object[] values) {
        JsonObject content = new JsonObject();
        // Pairs stop at the shorter array, so keys {"a","b"} with values {1} yield only "a": 1.
        for (int i = 0; i < keys.length && i < values.length; i++) {
            Object value = values[i];
            if (value instanceof Number) {
                content.addProperty(keys[i], (Number) value);
            } else if (value instanceof Boolean) {
                content.addProperty(keys[i], (Boolean) value);
            } else {
                // Any other type goes through toString, so a value such as a StringBuilder becomes
                // a JSON string.
                content.addProperty(keys[i], value == null ? null : value.toString());
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("action", action);
        // version comes from BaseUtils and is "" when the package lookup fails. reqtime follows
        // the 14-character pattern yyyyMMddHHmmss.
        request.addProperty("version", BaseUtils.geVersionCode(context));
        request.addProperty("device_port", "android");
        request.addProperty("reqtime", TimeUtil.getNowString("yyyyMMddHHmmss"));
        request.add("content", content);
        return gson.toJson(request);
    }
}
