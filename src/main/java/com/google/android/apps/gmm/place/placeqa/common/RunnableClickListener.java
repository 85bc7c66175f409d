package com.google.android.apps.gmm.place.placeqa.common;

import android.content.DialogInterface;

/** A {@link DialogInterface.OnClickListener} that runs a {@link Runnable} when clicked. */
final class RunnableClickListener implements DialogInterface.OnClickListener {

  private final Runnable runnable;

  RunnableClickListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The runnable runs the same way whichever button was clicked.
    this.runnable.run();
  }
}
