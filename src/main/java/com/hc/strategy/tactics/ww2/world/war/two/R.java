package com.hc.strategy.tactics.ww2.world.war.two;

public final class R {
  private R() {}

  public static final class mipmap {
    public static int app_icon = 2131755008;

    public static int app_icon_round = 2131755009;

    public static int ic_launcher_background = 2131755010;

    public static int ic_launcher_foreground = 2131755011;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131951656;

    public static int ym_app_scheme = 2131952883;

    private string() {}
  }
}
