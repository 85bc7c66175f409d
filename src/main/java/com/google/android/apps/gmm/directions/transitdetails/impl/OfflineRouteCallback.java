/*
 * Receives the result of a save-route request started by ExpandClickListener and updates the
 * owning OfflineRouteItem's flags on the UI thread.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.api.SaveRouteCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

final class OfflineRouteCallback implements SaveRouteCallback {

  private final OfflineRouteItem owner;

  OfflineRouteCallback(OfflineRouteItem owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess() {
    // Checks that this runs on the UI thread, where the bound views also read the owner's flags.
    ThreadType.UI_THREAD.checkThread(true);
    owner.expanded = false;
    // Clearing expanded and setting downloaded together ends the busy state and makes the item
    // report itself as enabled.
    owner.downloaded = true;
    if (owner.viewModel != null) {
      // Unbinding makes the views pick up the new flags; this is skipped when no view model has
      // been set.
      CurvularViews.unbind(owner.viewModel);
    }
  }

  @Override
  public void onFailure() {
    ThreadType.UI_THREAD.checkThread(true);
    // On failure only the busy flag is cleared, and downloaded keeps its previous value.
    this.owner.expanded = false;
    if (owner.viewModel != null) {
      CurvularViews.unbind(owner.viewModel);
    }
  }
}
