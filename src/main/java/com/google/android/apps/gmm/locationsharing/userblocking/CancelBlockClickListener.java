/*
 * Negative-button handler for the block dialog: any click completes the shared result future with
 * false, whichever button index is reported.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import android.content.DialogInterface;

import com.google.common.util.concurrent.SettableFuture;

final class CancelBlockClickListener implements DialogInterface.OnClickListener {
  private final SettableFuture future;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    future.set(false);
  }

  CancelBlockClickListener(SettableFuture future) {
    this.future = future;
  }
}
