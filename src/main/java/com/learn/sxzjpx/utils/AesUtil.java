/*
 * Builds the encrypted request parameter: valueJson turns a parameter map into JSON with the
 * shared Gson, and encrypt turns that JSON into Base64 ciphertext. PortalStub.decrypt reverses it
 * with the same KEY.
 */
package com.learn.sxzjpx.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口参数加密：JSON 经 AES/ECB/PKCS5Padding 加密后 Base64 编码
 */
public class AesUtil {
    public static final String KEY = "sxzjpx@device#16";

    public static String valueJson(Map<String, Object> map) {
        return GsonUtils.gson().toJson(map);
    }

    public static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // PKCS5 padding fills whole 16-byte blocks, so 20 UTF-8 bytes become 32 cipher bytes
            // and 44 Base64 characters; the same JSON always gives the same text.
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Checked crypto errors become unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
