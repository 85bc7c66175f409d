/*
 * Shows the owner's error message as a short toast (0 is Toast.LENGTH_SHORT) on the owner's
 * activity, and skips it when visibilityChecker.isActive returns false.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import android.widget.Toast;

final class ErrorToastTask
  implements Runnable
{
  private final DeleteHistoryListener owner;
  private final String message;
  
  ErrorToastTask(DeleteHistoryListener owner, String message)
  {
    this.owner = owner;
    this.message = message;
  }
  
  @Override
  public final void run()
  {
    if (owner.visibilityChecker.isActive()) {
      Toast.makeText(owner.activity, message, 0).show();
    }
  }
}
