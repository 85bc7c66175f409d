package com.google.android.apps.gmm.login;

import android.content.DialogInterface;

/**
 * Ignores cancellation of the dialog.
 */
final class NoOpCancelListener implements DialogInterface.OnCancelListener {
  /**
   * Cancelling has no effect here, and no listener hears about it.
   */
  @Override
  public void onCancel(DialogInterface dialog) {}
}
