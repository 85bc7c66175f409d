/*
 * Cancels the dialog that was clicked, whichever button fired the event.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
