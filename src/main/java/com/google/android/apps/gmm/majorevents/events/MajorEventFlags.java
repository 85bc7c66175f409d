/*
 * Computes, at class load, a mask that ORs together each of two code-constant levels minus one.
 */
package com.google.android.apps.gmm.majorevents.events;

import com.google.maps.entity.CodeConstants;

public final class MajorEventFlags {

  public static final int mask;

  static {
    int combined = 0;
    for (int level : new int[] {CodeConstants.LEVEL_MEDIUM, CodeConstants.LEVEL_HIGH}) {
      combined |= level - 1;
    }
    mask = combined;
  }
}
