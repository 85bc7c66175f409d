/*
 * When notified, unchecks the even-plate row so that it cannot stay on beside the odd row.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Handles mutual exclusivity for the odd rodizio option row.
 */
final class OddPlateClearListener implements ToggleListener {
  private final AvoidanceOptions options;

  OddPlateClearListener(AvoidanceOptions options) {
    this.options = options;
  }

  @Override
  public final void onToggle() {
    // Index 1 is the even row; the size check skips panels built without plate rows.
    if (options.rowOptions.size() >= 2) {
      ToggleClickable clearing = options.rowOptions.get(1);
      clearing.enabled = false;
      CurvularViews.unbind(clearing);
    }
  }
}
