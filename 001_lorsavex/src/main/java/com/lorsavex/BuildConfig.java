package com.lorsavex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zoz.usa.vpn.free";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "enableSubscribe";
  public static final int VERSION_CODE = 632;
  public static final String VERSION_NAME = "6.3.2";
  public static final String ADMOB_APP_OPEN_KEY = "YOUR_ADMOB_APP_OPEN_UNIT_ID";
  public static final String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
  public static final String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
  public static final String ADMOB_NATIVE = "YOUR_ADMOB_NATIVE_UNIT_ID";
  public static final String APPLOVING_SDK = "YOUR_APPLOVIN_SDK_KEY";
  public static final boolean ENABLE_LOGGING = false;
}
