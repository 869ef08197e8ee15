/*
 * String helpers that work on UTF-8 bytes and accept null: null encodes to an empty string and
 * measures 0.
 */
package com.telvero.breadcar.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Base64 of the UTF-8 bytes, no line breaks
     */
    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        return Base64.encodeToString(str.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * UTF-8 字节长度
     */
    public static int getRealLength(String str) {
        if (str == null) {
            return 0;
        }
        // Counts bytes, not chars: "a中" gives 1 + 3 = 4.
        return str.getBytes(Charset.forName("UTF-8")).length;
    }
}
