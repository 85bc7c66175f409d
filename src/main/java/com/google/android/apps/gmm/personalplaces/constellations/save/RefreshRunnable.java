/*
 * Runs on the UI thread after the first sync. It resizes the bottom sheet for the refreshed model,
 * then hands that model to ed.a.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save;

import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;

final class RefreshRunnable implements Runnable {
  private final FirstSyncCallback callback;
  RefreshRunnable(FirstSyncCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.dialog.resizeBottomSheet();
    SaveToPlaceListDialog dialog = callback.dialog;
    az bindingContext = dialog.bindingContext;
    ed.a(dialog.presenter);
  }
}
