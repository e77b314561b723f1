/*
 * Holds, as a constant, the name of one custom JPush message permission.
 */
package com.learn.sxzjpx;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.learn.lypx.permission.JPUSH_MESSAGE";
  }
}
