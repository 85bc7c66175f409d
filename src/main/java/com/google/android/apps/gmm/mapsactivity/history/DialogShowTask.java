/*
 * Shows a prepared dialog on the UI thread, but skips it when the owner's
 * visibilityChecker.isActive returns false, so it is never shown while that check fails.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import android.app.AlertDialog;

final class DialogShowTask
  implements Runnable
{
  private final DeleteHistoryListener owner;
  private final AlertDialog.Builder dialogBuilder;
  
  DialogShowTask(DeleteHistoryListener owner, AlertDialog.Builder dialogBuilder)
  {
    this.owner = owner;
    this.dialogBuilder = dialogBuilder;
  }
  
  @Override
  public final void run()
  {
    if (owner.visibilityChecker.isActive()) {
      dialogBuilder.show();
    }
  }
}
