package com.google.android.apps.viewer.util;

/**
 * Divides an area (such as a page) into a grid of fixed-size tiles, indexed row by row.
 */
public final class TileBoard {

  /** The size of every tile, in pixels. */
  public static final TileSize tileSize = new TileSize(256, 256);

  public final int columns;
  public final int rows;
  public final Tile2[] tiles;

  /** A board that covers an area of the given size with whole tiles. */
  public TileBoard(int width, int height) {
    columns = Math.max(1, (width + tileSize.width - 1) / tileSize.width);
    rows = Math.max(1, (height + tileSize.height - 1) / tileSize.height);
    tiles = new Tile2[columns * rows];
    for (int i = 0; i < tiles.length; i++) {
      tiles[i] = new Tile2(this, i);
    }
  }

  @Override
  public String toString() {
    return String.format("TileBoard %d x %d", columns, rows);
  }

  /** A width and height in pixels. */
  public static final class TileSize {
    public final int width;
    public final int height;

    TileSize(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }
}
