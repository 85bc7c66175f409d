package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.DialogInterface;

/**
 * Takes no action in the case a contact hiding dialog is dismissed.
 */
final class DismissHideDialogListener
    implements DialogInterface.OnClickListener {

  /**
   * The cancel button only closes the dialog; nothing is hidden.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // No action taken.
  }
}
