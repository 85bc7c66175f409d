/*
 * Negative-button handler for the extension dialog; it only dismisses, so no call or logging
 * happens.
 */
package com.google.android.apps.gmm.place.actions2;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
