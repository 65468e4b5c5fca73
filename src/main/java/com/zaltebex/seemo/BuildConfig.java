package com.zaltebex.seemo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaltebex.seemo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 14001;
  public static final String VERSION_NAME = "1.4.1";
  // Fields from default config.
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "45453930373945";
}
