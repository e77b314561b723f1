/*
 * True if any argument is null or empty; with no arguments, false.
 */
package com.learn.sxzjpx.utils;

public class StringUtils {
    public static boolean isEmpty(String... strs) {
        for (String str : strs) {
            if (str == null || str.length() == 0) {
                return true;
            }
        }
        return false;
    }
}
