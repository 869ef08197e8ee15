/*
 * Encrypts a string with DES and returns Base64 text; a null input or any cipher failure yields ""
 * instead of an exception.
 */
package com.telvero.breadcar.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加密: DES/ECB/PKCS5Padding, key = the first 8 UTF-8 bytes of the given key, Base64 out.
 */
public class DesUtils {

    public static String encrypt(String plain, String key) {
        if (plain == null) {
            return "";
        }
        try {
            // copyOf truncates or zero-pads to 8 bytes, so a 10-byte key keeps its first 8 and a
            // 5-byte key gets 3 zero bytes appended.
            byte[] keyBytes = Arrays.copyOf((key == null ? "" : key).getBytes(Charset.forName("UTF-8")), 8);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "DES"));
            byte[] out = cipher.doFinal(plain.getBytes(Charset.forName("UTF-8")));
            // PKCS5 pads to a multiple of 8, so 5 bytes of text encrypt to 8 bytes and 12 Base64
            // characters. NO_WRAP keeps the result on one line.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
