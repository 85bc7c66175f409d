package com.google.android.apps.gmm.ugc.posttrip.views;

/** Listener for touch and move events. */
public interface OnTouchMoveListener {

  /**
   * Called once for every move event, so a single drag calls it many times.
   */
  void onTouchMove();
}
