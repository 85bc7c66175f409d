package com.google.android.apps.gmm.map.internal.style;

/**
 * Callback that receives an integer index.
 *
 */
public interface IndexListener {
  /**
   * Receives the new index. Its range is whatever the caller supplies.
   */
  void onIndexChanged(int subTileIndex);
}
