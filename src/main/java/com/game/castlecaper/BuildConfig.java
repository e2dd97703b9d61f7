package com.game.castlecaper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.game.castlecaper";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "2024-09-20 17:58:23";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "3.0.8.320";
}
