package com.google.android.apps.viewer.util;

import java.util.Iterator;

/** Defines a range of tiles within a {@link TileBoard} */
public final class TileRange implements Iterable<Integer> {
  /** The board to which the area applies */
  public final TileBoard board;

  /** The tile area contained in the board */
  public final TileArea area;

  /** Constructs a new range of tiles in {@code board} that spans {@code area} */
  public TileRange(TileBoard board, TileArea area) {
    this.board = board;
    this.area = area;
  }

  @Override public final Iterator<Integer> iterator() {
    // Each call returns a fresh iterator starting at the area's top-left, so a range can be
    // iterated more than once.
    return new TileIterator(this);
  }
}
