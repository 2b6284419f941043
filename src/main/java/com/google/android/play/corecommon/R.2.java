package com.google.android.play.corecommon;

/**
 * Wrapper for {@code com.google.android.play.R}.
 */
public final class R {

  private R() {}

  /**
   * Styles for Play Core themes.
   */
  public static final class style {

    private style() {}

    public static final int Theme_PlayCore_Transparent = 0x7f1403c7;
  }
}
