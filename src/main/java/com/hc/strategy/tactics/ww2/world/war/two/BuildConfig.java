package com.hc.strategy.tactics.ww2.world.war.two;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hc.strategy.tactics.ww2.world.war.two";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 144;
  public static final String VERSION_NAME = "3.3.2";
}
