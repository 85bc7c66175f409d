package com.google.android.apps.gmm.place.placeqa.common;

import android.content.DialogInterface;

/** A {@link DialogInterface.OnCancelListener} that runs a {@link Runnable} when cancelled. */
final class RunnableCancelListener implements DialogInterface.OnCancelListener {

  private final Runnable runnable;

  RunnableCancelListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // The runnable runs whether the dialog was cancelled with back or by an outside touch.
    this.runnable.run();
  }
}
