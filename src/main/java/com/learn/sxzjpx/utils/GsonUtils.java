package com.learn.sxzjpx.utils;

import com.google.gson.Gson;

/**
 * One Gson is shared app-wide; Gson instances can be reused across threads.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}
