/*
 * Turns each sharing-change callback into a SharingStateUpdateTask on the controller's UI
 * executor, so pendingState is rebuilt and refreshed there instead of on the calling thread.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.api.SharingListener;
import java.util.concurrent.Executor;

final class SharingStateRefresher implements SharingListener {

  public final LocationSharingUiController controller;

  SharingStateRefresher(LocationSharingUiController controller) {
    this.controller = controller;
  }

  @Override
  public final void onChanged() {
    SharingStateUpdateTask sharingStateUpdateTask = new SharingStateUpdateTask(this);
    Executor executor = this.controller.uiThreadHelper.getExecutor();
    executor.execute(sharingStateUpdateTask);
  }
}
