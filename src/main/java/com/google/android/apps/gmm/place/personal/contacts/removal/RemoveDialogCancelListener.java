package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.content.DialogInterface;

/**
 * Cancel button action for remove contact dialog.
 */
final class RemoveDialogCancelListener implements DialogInterface.OnClickListener {

  /**
   * The dialog dismisses itself; no removal was started, so there is nothing to undo.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Nothing.
  }
}
