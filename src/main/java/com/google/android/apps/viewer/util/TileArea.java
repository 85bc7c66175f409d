package com.google.android.apps.viewer.util;

/** Defines a rectangular area of tiles, in tile coordinates */
public final class TileArea {
  /** The leftmost column of the area */
  public final int left;

  /** The top row of the area */
  public final int top;

  /** The rightmost column of the area */
  public final int right;

  /** The bottom row of the area */
  public final int bottom;

  /** Constructs a new tile area spanning the given columns and rows, bounds included */
  public TileArea(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * An area is equal to another if it has the same bounds
   */
  @Override public final boolean equals(Object o) {
    if (o == null || !(o instanceof TileArea)) return false;
    else {
      TileArea t = (TileArea) o;
      return left == t.left && top == t.top && right == t.right && bottom == t.bottom;
    }
  }

  @Override public final int hashCode() {
    int result = 1;
    // Uses the same four fields as equals, so equal areas hash equally.
    result = 31 * result + bottom;
    result = 31 * result + left;
    result = 31 * result + right;
    result = 31 * result + top;
    return result;
  }

  @Override public final String toString() {
    // The tile count includes both ends: columns 0-2 and rows 1-2 give 3 * 2 = 6 tiles. Corners
    // print row first, as (top left - bottom right).
    return String.format("Area [%d tiles] (%d %d - %d %d)",
        Integer.valueOf((right - left + 1) * (bottom - top + 1)),
        Integer.valueOf(top), Integer.valueOf(left),
        Integer.valueOf(bottom), Integer.valueOf(right));
  }
}
