/*
 * Defines the tile edge sizes 256 and 512, also kept in that order in a private array.
 */
package com.google.android.apps.gmm.map.internal.style;

/**
 * Tile size constants.
 */
public final class TileSizeConstants {
  public static final int SMALL_SIZE = 256;
  public static final int LARGE_SIZE = 512;
  private static final int[] SIZES;

  static {
    SIZES = new int[] {SMALL_SIZE, LARGE_SIZE};
  }
}
