package com.raldanor.enforcement;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raldanor.enforcement";
  public static final String BUILD_TYPE = "release";
  public static final boolean COURT_DATE_ENABLED = false;
  public static final boolean DEV = false;
  public static final boolean RECREATE_DATABASE = false;
  public static final int VERSION_CODE = 175175600;
  public static final String VERSION_NAME = "17.5.600";
}
