/*
 * Cancel action for the block dialog: when the dialog is cancelled it completes the shared result
 * future with false, so no block happens.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import android.content.DialogInterface;

import com.google.common.util.concurrent.SettableFuture;

final class CancelBlockCancelListener implements DialogInterface.OnCancelListener {
  private final SettableFuture future;

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    future.set(false);
  }

  CancelBlockCancelListener(SettableFuture future) {
    this.future = future;
  }
}
