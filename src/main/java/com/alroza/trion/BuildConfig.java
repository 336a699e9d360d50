package com.alroza.trion;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alroza.trion";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "alroza";
  public static final int VERSION_CODE = 202207004;
  public static final String VERSION_NAME = "5.0.2";
}
