package com.google.android.apps.viewer.util;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Defines a tile in a tiled image. Exposes the tile's column and row as well as the tile
 * bounds in the tiled image.
 */
public final class Tile2 {
  /** Pointer to the container {@link TileBoard} holding the columns and rows */
  public final TileBoard board;

  /** The row on which the tile is inserted */
  public final int row;

  /** The column on which the tile is inserted */
  public final int column;

  /**
   * Constructs a new tile for {@code board} at the linear {@code index}; its row and column
   * are derived from {@link TileBoard#columns}.
   *
   * @throws IllegalArgumentException If {@code index} is outside of the board
   */
  public Tile2(TileBoard board, int index) {
    this.board = board;

    // The valid range comes from the length of the board's tiles array: index must be in [0,
    // tiles.length).
    boolean args = index >= 0 && index < board.tiles.length;
    if (!args) throw new IllegalArgumentException(String.format(
        "Index %d incompatible with this board %s", index, board));

    // Row-major decomposition, matching TileIterator: index 13 on a 5-column board gives row 2,
    // column 3.
    row = index / board.columns;
    column = index % board.columns;
  }

  /**
   * Returns the tile rectangular bounds in the tiled image
   */
  public final Rect getBounds() {
    // Bounds are the grid cell scaled by TileBoard.tileSize. With 256x256 tiles, row 1 column 2
    // spans (512,256)-(768,512).
    Point coordinates = new Point(column * TileBoard.tileSize.width,
        row * TileBoard.tileSize.height);
    return new Rect(coordinates.x, coordinates.y, coordinates.x + TileBoard.tileSize.width,
        coordinates.y + TileBoard.tileSize.height);
  }

  /**
   * A tile is equal to another if it has the same board and coordinates
   */
  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    else if (o instanceof Tile2) {
      Tile2 t = (Tile2) o;
      // Boards compare by identity, so the same row and column on two board instances are
      // different tiles.
      return board == t.board && row == t.row && column == t.column;
    } else return false;
  }

  @Override public final int hashCode() {
    // Equal tiles share a board and a position, so they hash equally. The linear index separates
    // tiles within one board.
    return board.hashCode() + 31 + (board.columns * row + column);
  }

  @Override public final String toString() {
    return String.format("Tile %d @(%d, %d)",
        board.columns * row + column, Integer.valueOf(row), Integer.valueOf(column));
  }
}
