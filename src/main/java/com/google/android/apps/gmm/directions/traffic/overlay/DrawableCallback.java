package com.google.android.apps.gmm.directions.traffic.overlay;

import android.graphics.drawable.Drawable;

/**
 * Handles a callback for delivering a drawable.
 */
public interface DrawableCallback {
  /**
   * Called upon receiving a drawable.
   * @param drawable the delivered drawable.
   */
  void onDrawable(Drawable drawable);
}
