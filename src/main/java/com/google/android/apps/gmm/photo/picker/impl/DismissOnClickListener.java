/*
 * Dialog button handler that only dismisses its dialog; used for the permission dialog's cancel
 * button.
 */
package com.google.android.apps.gmm.photo.picker.impl;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
