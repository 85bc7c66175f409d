/*
 * Reports a boolean fixed at construction to a BooleanCallback when a dialog is canceled.
 */
package com.google.android.apps.gmm.util;

import android.content.DialogInterface;

final class BooleanCancelListener implements DialogInterface.OnCancelListener {

  private final BooleanCallback callback;
  private final boolean value;

  BooleanCancelListener(BooleanCallback callback, boolean value) {
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // A null callback turns cancellation into a no-op rather than a NullPointerException.
    if (this.callback != null) {
      this.callback.onResult(this.value);
    }
  }
}
