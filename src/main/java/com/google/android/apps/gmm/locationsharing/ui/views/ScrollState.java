package com.google.android.apps.gmm.locationsharing.ui.views;

/**
 * Records the scroll state of a ListView: the first visible position and the pixel offset within
 * that row.
 */
final class ScrollState {
  public int position;
  /**
   * Pixels from the list's top padding to the top of that row. The value is negative when the row
   * is partly scrolled off.
   */
  public int offset;

  ScrollState() {
    this.position = 0;
    this.offset = 0;
  }
}
