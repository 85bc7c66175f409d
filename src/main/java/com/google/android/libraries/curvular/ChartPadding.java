package com.google.android.libraries.curvular;

/** RelativeLayout rule verbs, under the name that {@link ValueBinding} uses; see {@link f_2}. */
public final class ChartPadding {
  private ChartPadding() {}

  /** The RelativeLayout verb, as rules take it. */
  public static int of(int verb) {
    return f_2.a(verb);
  }
}
