/*
 * When notified, unchecks the odd-plate row so that it cannot stay on beside the even row.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Handles mutual exclusivity for the even rodizio option row.
 */
final class EvenPlateClearListener implements ToggleListener {
  private final AvoidanceOptions options;

  EvenPlateClearListener(AvoidanceOptions options) {
    this.options = options;
  }

  @Override
  public final void onToggle() {
    // Index 0 is the odd row; the size check skips panels built without plate rows.
    if (options.rowOptions.size() >= 2) {
      ToggleClickable clearing = options.rowOptions.get(0);
      clearing.enabled = false;
      CurvularViews.unbind(clearing);
    }
  }
}
