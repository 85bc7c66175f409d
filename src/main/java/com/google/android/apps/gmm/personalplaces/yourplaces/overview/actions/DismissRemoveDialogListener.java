package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.DialogInterface;

/**
 * Takes no action in the case a contact removal dialog is dismissed.
 */
final class DismissRemoveDialogListener
    implements DialogInterface.OnClickListener {

  /**
   * The cancel button only closes the dialog; nothing is removed.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // No action taken.
  }
}
