package com.google.android.apps.gmm.directions.traffic.overlay;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Handles a callback for delivering a view.
 */
public interface ViewCallback {
  /**
   * Called upon receiving a view.
   * @param view the delivered view.
   */
  void onView(DrawableValue view);
}
