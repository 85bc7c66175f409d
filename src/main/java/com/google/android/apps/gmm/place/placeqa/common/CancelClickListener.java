package com.google.android.apps.gmm.place.placeqa.common;

import android.content.DialogInterface;

/** A {@link DialogInterface.OnClickListener} for a cancel button that runs a {@link Runnable}. */
final class CancelClickListener implements DialogInterface.OnClickListener {

  private final Runnable runnable;

  CancelClickListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The runnable runs for any click; the dialog and button index are ignored.
    this.runnable.run();
  }
}
