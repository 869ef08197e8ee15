/*
 * Computes MD5 digests of text or of a file's contents and formats them as 32 lower-case hex
 * characters, returning "" if hashing or reading fails.
 */
package com.telvero.breadcar.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * MD5, lower-case hex
 */
public class MD5Utils {

    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null string is hashed as the empty string, so null and "" give the same digest.
            return toHex(digest.digest((str == null ? "" : str).getBytes(Charset.forName("UTF-8"))));
        } catch (Exception e) {
            return "";
        }
    }

    public static String md5file(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads 8192 bytes at a time and feeds only the len bytes actually read, so a short
            // last chunk is hashed correctly.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    // A close failure is ignored and does not change the returned value.
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff stops sign extension, so byte -1 prints as "ff" and byte 10 as
            // "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
