/*
 * Receives the first-sync result for the save dialog. On failure it only logs. On success it
 * refreshes the model and then posts a resize and rebind to the UI thread.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bj;

final class FirstSyncCallback implements bj {
  public final SaveToPlaceListDialog dialog;

  FirstSyncCallback(SaveToPlaceListDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void a(Throwable t) {
    Logger.logMessage("Failed to retrieve status of first sync.");
  }

  @Override
  public final void a_(Object result) {
    Boolean firstSyncDone = (Boolean) result;
    // Nothing happens if the dialog was paused before the result arrived, or if sync is not done.
    // While resumed, a null result would throw when unboxed.
    if (dialog.resumed && firstSyncDone) {
      dialog.presenter.refresh();

      // Resizing and rebinding happen on the UI thread.
      dialog.executors.execute(new RefreshRunnable(this), ThreadType.UI_THREAD);
    }
  }
}
