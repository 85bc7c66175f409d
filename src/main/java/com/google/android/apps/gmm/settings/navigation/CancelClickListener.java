/*
 * Dialog button listener whose only effect is to dismiss the dialog it was clicked in.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
