package com.google.android.libraries.curvular;

/** RelativeLayout rule verbs under the short names. */
public final class f_2 {
  private f_2() {}

  /** The RelativeLayout verb (RelativeLayout.ALIGN_PARENT_TOP and so on), as rules take it. */
  public static int a(int verb) {
    return verb;
  }
}
