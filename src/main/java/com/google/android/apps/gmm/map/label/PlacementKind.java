/*
 * Five consecutive int constants numbered 1 through 5, with no zero value.
 */
package com.google.android.apps.gmm.map.label;

/** Placement kind constants. */
public final class PlacementKind {
  public static final int FIRST = 1;
  public static final int SECOND = 2;
  public static final int THIRD = 3;
  public static final int FOURTH = 4;
  public static final int FIFTH = 5;
}
