package com.google.android.apps.gmm.localstream.library.area;

/** Integer constants of a two-valued type. */
public final class StreamTypes {
  /**
   * These are assigned in the static block, so they are not compile-time constants and are read at
   * run time.
   */
  public static final int FIRST;
  public static final int SECOND;

  static {
    FIRST = 1;
    SECOND = 2;
    int[] values = {1, 2};
  }
}
