/*
 * Reports a boolean fixed at construction to a BooleanCallback on any dialog button click; which
 * button was pressed is ignored.
 */
package com.google.android.apps.gmm.util;

import android.content.DialogInterface;

final class BooleanClickListener implements DialogInterface.OnClickListener {

  private final BooleanCallback callback;
  private final boolean value;

  BooleanClickListener(BooleanCallback callback, boolean value) {
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // A null callback is allowed and turns the click into a no-op.
    if (this.callback != null) {
      this.callback.onResult(this.value);
    }
  }
}
