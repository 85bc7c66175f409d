package com.google.android.apps.viewer.util;

import java.util.Iterator;

final class TileIterator implements Iterator<Integer> {
  /** The range to iterate over for this unique iterator instance */
  private final TileRange range;

  /** The current row an iterator points to in the current range */
  private int row;

  /** The current column an iterator points to in the current range */
  private int column;

  /**
   * Constructs a new tile index iterator covering the area of {@code range}.
   *
   * <p>This iterator works much like a 2D pointer on a rows x columns tile matrix. The values
   * returned correspond to the linear index of the tile in the board.
   */
  TileIterator(TileRange range) {
    this.range = range;
    row = this.range.area.top;
    column = this.range.area.left;
  }

  /**
   * Returns {@code true} if the iteration has more elements, {@code false} otherwise
   */
  @Override public final boolean hasNext() {
    // Both bounds are inclusive. An area with right < left or bottom < top yields no tiles.
    return row <= range.area.bottom && column <= range.area.right;
  }

  /**
   * Returns the current tile index in the current iterated area. The coordinates
   * information is discarded.
   */
  @Override public final Integer next() {
    // Row-major linear index: row 2, column 3 on a 5-column board gives 13.
    int position = row * range.board.columns + column;  // Always linearize the index
    // Past the area's right column, the iterator wraps to the area's left edge on the next row,
    // not to column 0.
    if (column >= range.area.right) { row++; column = range.area.left; }
    else column++;
    return Integer.valueOf(position);
  }

  /**
   * Unsupported operation; does nothing.
   */
  @Override public final void remove() { /* unsupported */ }
}
