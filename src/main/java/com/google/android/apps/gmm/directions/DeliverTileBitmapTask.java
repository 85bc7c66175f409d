/*
 * Stores a decoded tile bitmap in the MosaicView's tile board and in its matching TileView on the
 * UI thread. For a tile in the current board and tile area, it puts the bitmap at a row-major
 * slot, drops that slot from pendingTiles and calls onTileLoaded. It then gives the bitmap to the
 * TileView at the same index and requests layout and redraw. A cancelled source sends the bitmap
 * back to TileBoard.bitmapPool. A missing board, a board without a tile area, a tile outside that
 * area, or a tile from another board instead sends it to mosaicView.bitmapPool.
 */
package com.google.android.apps.gmm.directions;

import android.graphics.Bitmap;

import com.google.android.apps.viewer.util.TileArea;
import com.google.android.apps.viewer.util.TileBoard;
import com.google.android.apps.viewer.util.TileInfo;
import com.google.android.apps.viewer.widget.MosaicView;
import com.google.android.apps.viewer.widget.TileView;

final class DeliverTileBitmapTask implements Runnable {
  private final RegionTileSource loader;
  private final TileInfo tile;
  private final Bitmap bitmap;

  DeliverTileBitmapTask(RegionTileSource loader, TileInfo tile, Bitmap bitmap) {
    this.loader = loader;
    this.tile = tile;
    this.bitmap = bitmap;
  }

  // Tasks running on the main thread, passing tile bitmaps to the UI.
  @Override
  public final void run() {
    if (loader.cancelled) {
      TileBoard.bitmapPool.release(bitmap);
      return;
    }
    MosaicView mosaicView = loader.controller.mosaicView;
    TileInfo tile = this.tile;
    Bitmap bitmap = this.bitmap;
    if (bitmap == null) {
      throw new NullPointerException("Use removePageBitmap() instead.");
    }
    TileBoard tileBoard = mosaicView.tileBoard;
    if (tileBoard != null) {
      TileArea tileArea = tileBoard.tileArea;
      if (tileArea != null) {
        // The area bounds are inclusive. For example, with rows 2 to 5 and columns 0 to 3, row 5
        // column 3 is accepted and row 6 is rejected.
        if (tile.row >= tileArea.top && tile.row <= tileArea.bottom
            && tile.column >= tileArea.left && tile.column <= tileArea.right) {
          // This is an identity check, so a tile made for a board that has since been replaced is
          // discarded, even when its row and column fit.
          if (tile.board == tileBoard) {
            Bitmap[] bitmapArray = tileBoard.tileBitmaps;
            // The slot is row-major: with 4 columns, row 2 column 3 gives index 4*2+3 = 11.
            int tileIndex = (tile.board.columns * tile.row) + tile.column;
            bitmapArray[tileIndex] = bitmap;
            tileBoard.pendingTiles.remove(tileIndex);
            tileBoard.onTileLoaded();
            // The same row-major index keys the tile views, so board slot and view stay paired.
            TileView tileView = mosaicView.tileViews.get(
                (tile.board.columns * tile.row) + tile.column);
            if (tileView != null) {
              TileInfo shownTile = tileView.tile;
              String format = String.format("Got wrong tileId %s : %s", shownTile, tile);
              // A view at this index holding a different TileInfo object means slot and view
              // disagree, which is raised as an IllegalArgumentException after the board already
              // holds the bitmap.
              if (tile != shownTile) {
                throw new IllegalArgumentException(format);
              }
              if (tileView.bitmap != null) {
                TileInfo previousTile = tileView.tile;
                if (previousTile != null) {
                  previousTile.toString();
                }
                String tileText = String.valueOf(tile);
                new StringBuilder(String.valueOf(tileText).length() + 31).append(
                    "Used tile receiving new bitmap ").append(tileText);
              }
              tileView.bitmap = bitmap;
              tileView.requestLayout();
              tileView.invalidate();
            } else {
              // With no view bound at this index, the bitmap stays in the board and the mosaic
              // refreshes its tiles.
              mosaicView.refreshTiles();
              String tileText = String.valueOf(tile);
              new StringBuilder(String.valueOf(tileText).length() + 12).append(
                  "No tile for ").append(tileText);
            }
            // Returning here keeps the release at the end from freeing a bitmap the board and view
            // now hold.
            return;
          }
          // The tile belongs to another board.
          Object[] mismatchArgs = {tile, tileBoard.owner.id};
        } else {
          // The tile lies outside the tile area.
          Object[] outsideArgs = {tile};
        }
      } else {
        // The board has no tile area.
        Object[] noAreaArgs = {tile};
      }
    }
    // Every rejected tile reaches this line, so its bitmap goes back to the pool instead of being
    // kept.
    mosaicView.bitmapPool.release(bitmap);
  }
}
