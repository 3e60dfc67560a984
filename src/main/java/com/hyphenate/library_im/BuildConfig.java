package com.hyphenate.library_im;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.hyphenate.library_im";
  public static final String LIBRARY_PACKAGE_NAME = "com.hyphenate.library_im";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  // Fields from build type: release
  public static final String IMAGE_BASE_URL = "http://images.clinic-app.example/";
  // Fields from default config.
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
}
