/*
 * Handles the toolbar navigation click of the offline debug screen: it removes every drawn overlay
 * from the map, then calls onBackStackReady on the model's activity.
 */
package com.google.android.apps.gmm.settings.offline;

import android.view.View;

final class ClearOverlaysClickListener implements View.OnClickListener {

  private final OfflineDebugModel model;

  ClearOverlaysClickListener(OfflineDebugModel model) {
    this.model = model;
  }

  @Override
  public final void onClick(View v) {
    OfflineDebugModel model = this.model;
    model.clearOverlays();
    model.fragment.onBackStackReady();
  }
}
