package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.content.DialogInterface;

/**
 * Cancel button action for hide contact dialog.
 */
final class HideDialogCancelListener implements DialogInterface.OnClickListener {

  /**
   * The dialog dismisses itself; no write was started, so there is nothing to undo.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Nothing
  }
}
