/*
 * MyApplication keeps one statically, and getLoginUserId reads user.user_id from it.
 */
package com.learn.sxzjpx.bean;

public class LoginBean {
    public User user;

    public static class User {
        public String user_id;
        public String uuid;
    }
}
