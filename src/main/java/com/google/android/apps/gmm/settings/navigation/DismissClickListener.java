package com.google.android.apps.gmm.settings.navigation;

import android.content.DialogInterface;

/** A simple {@link DialogInterface.OnClickListener} that does nothing but dismissing the dialog. */
final class DismissClickListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialogInterface, int whichButton) {
    // Only closes the dialog; it reads and changes no other state.
    dialogInterface.dismiss();
  }
}
