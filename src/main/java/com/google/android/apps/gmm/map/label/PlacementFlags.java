/*
 * Two single-bit values, so their combination 3 differs from each.
 */
package com.google.android.apps.gmm.map.label;

/** Placement flag constants. */
final class PlacementFlags {
  public static final int FLAG_FIRST = 1;
  public static final int FLAG_SECOND = 2;
}
