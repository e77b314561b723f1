/*
 * Stores strings in one preferences file named sxzjpx, private to the app. Each call gets the file
 * through MyApplication's context, so it works only after MyApplication.onCreate has run.
 */
package com.learn.sxzjpx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.learn.sxzjpx.MyApplication;

public class SharedPreUtil {
    private static final SharedPreUtil INSTANCE = new SharedPreUtil();

    public static SharedPreUtil i() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("sxzjpx", Context.MODE_PRIVATE);
    }

    public String get(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk later, so a get right after put already
        // sees the value.
        sp().edit().putString(key, value).apply();
    }
}
