/*
 * Handles the offline-cache menu button by scheduling an attribution task for the menu's
 * attribution model.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

import com.google.android.apps.gmm.place.attribution.api.AttributionTask;
import com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class OfflineCacheClickListener implements View.OnClickListener {
  private final PlaceMenuModel menu;

  OfflineCacheClickListener(PlaceMenuModel menu) {
    this.menu = menu;
  }

  @Override
  public final void onClick(View v) {
    PlaceAttributionModel offlineCacheManager = this.menu.offlineCacheManager;
    // The task goes through the model's own executor on the UI thread with a delay of 10, so it
    // runs after this click returns rather than inside it.
    offlineCacheManager.executor.executeDelayed(new AttributionTask(offlineCacheManager), ThreadType.UI_THREAD, 10L);
  }
}
