package com.google.android.apps.gmm.ads.placement.impl;

/** Integer constants used in place of an enum. */
final class AdStatusCodes {
  public static final int STATE_IDLE;
  public static final int STATE_ACTIVE;

  static {
    // Assigned in a static block, so these are read at run time rather than inlined into callers.
    STATE_IDLE = 1;
    STATE_ACTIVE = 2;
    int[] values = {1, 2};
  }
}
