/*
 * Wraps one shared Gson to turn JSON text into objects and to read a single top-level field as
 * text.
 */
package com.telvero.breadcar.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Gson解析
 */
public class JsonUtils {
    private static volatile JsonUtils mInstance;
    private final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static JsonUtils getInstance() {
        if (mInstance == null) {
            synchronized (JsonUtils.class) {
                if (mInstance == null) {
                    mInstance = new JsonUtils();
                }
            }
        }
        return mInstance;
    }

    public <T> T fromJson(String json, Type type) {
        // Taking a Type rather than a Class lets callers pass generic types, such as a list of
        // beans built with a TypeToken.
        return gson.fromJson(json, type);
    }

    /**
     * 取json对象中key的值 (as a string), "" when absent
     */
    public String getJsonObject(String json, String key) {
        try {
            // Input that is not a JSON object makes getAsJsonObject throw, and the catch below
            // returns "". For example, {"a":5} with key "a" gives "5", key "b" gives "", and a
            // nested object value also ends as "".
            JsonElement value = new JsonParser().parse(json).getAsJsonObject().get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        } catch (Exception e) {
            return "";
        }
    }
}
