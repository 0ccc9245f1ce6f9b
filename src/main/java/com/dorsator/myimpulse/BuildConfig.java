package com.dorsator.myimpulse;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorsator.myimpulse";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "0.2.27";
  public static final int VERSION_CODE = 2000227;
  public static final String LAST_UPDATE = "09-12-2024";
}
