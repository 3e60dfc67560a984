package com.syrator.garylianglib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.syrator.garylianglib";
  public static final String BUILD_TYPE = "release";
  @Deprecated
  public static final String APPLICATION_ID = "com.syrator.garylianglib";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
  public static final int SUCCESS_CODE = 1;
  public static final int INVALIDATE_TOKEN = -2;
  public static final boolean IS_OPENHTTPS = false;
  public static final String API_BASE_URL = "https://api.app.service.example/2.0/";
  public static final String NEW_API_BASE_URL = "https://api.service.example/";
  public static final String SELLER_API_BASE_URL = "https://sale.service.example/index.html#/";
  public static final String IMAGE_BASE_URL = "http://image.service.example/";
  public static final String Java_API_BASE_URL = "https://m.service.example/index.html#/";
  public static final String FLAVOR = "";
}
