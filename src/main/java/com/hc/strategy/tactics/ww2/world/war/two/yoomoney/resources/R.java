package com.hc.strategy.tactics.ww2.world.war.two.yoomoney.resources;

public final class R {
  private R() {}

  public static final class string {
    public static int ym_app_scheme = 2131952883;

    private string() {}
  }
}
