/*
 * Carries a request outcome to BaseActivity's callbacks. requestCode echoes the caller's code,
 * resultString holds the raw JSON, and errorCode holds the server status or 101.
 */
package com.learn.sxzjpx.bean;

public class NetResultBean {
    public static class Result {
        public int requestCode;
        public String resultString;
    }

    public static class ResultError {
        public int requestCode;
        public int errorCode;
        public String resultMessage;
    }
}
