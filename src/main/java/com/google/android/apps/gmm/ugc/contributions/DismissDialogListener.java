/*
 * Dialog button listener that closes the dialog on any press, whatever the button index.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.DialogInterface;

/** Dismisses dialog. */
final class DismissDialogListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
