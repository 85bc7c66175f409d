/*
 * Stateless dialog click listener that dismisses the clicked dialog and ignores which button was
 * pressed. Its private constructor leaves DISMISS_LISTENER as the only instance.
 */
package com.google.android.apps.gmm.reportmapissue;

import android.content.DialogInterface;

/** Click listener that dismisses the clicked dialog. */
final class DismissDialogListener implements DialogInterface.OnClickListener {

  public static final DialogInterface.OnClickListener DISMISS_LISTENER = new DismissDialogListener();

  private DismissDialogListener() {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
