/*
 * Pairs a level table, stored without copying, with a stride fixed at five.
 */
package com.google.android.apps.gmm.map.path;

/**
 * Holds path level information.
 */
public final class PathIndices {
  public final int stride;
  public final int[] levels;

  public PathIndices(int[] levels) {
    this.stride = 5;
    this.levels = levels;
  }
}
