package com.learn.sxzjpx;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.learn.lypx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lyzjapp";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String url = "http://portal.example";
  public static final String url_apk = "http://downloads.example/apk/app.apk";
}
