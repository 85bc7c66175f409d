package com.google.android.apps.gmm.photo.gallery.core;

/**
 * A list of all possible tile types supported by the layout calculator. The enum also contains the
 * span size of each tile.
 */
public enum GalleryTile {
  SINGLE(1),
  DOUBLE(2),
  TRIPLE(3),
  /**
   * Holds three items like TRIPLE, but maps to a reversed tile.
   */
  TRIPLE_FLIP(3),
  ;

  // Number of items the tile holds.
  public final int span;

  GalleryTile(int span) {
    this.span = span;
  }
}
