/*
 * Runnable queued by MediaReceiver that recomputes state for the selected account by calling
 * updateState directly, skipping the account-readiness check and the receiver update that refresh
 * performs.
 */
package com.google.android.apps.gmm.offline.instance.controller;

final class RefreshTask implements Runnable {

  private final MediaReceiver receiver;

  @Override
  public final void run() {
    OfflineInstanceController controller = receiver.controller;
    controller.updateState(controller.accountSupplier.get().getSelectedAccount());
  }

  RefreshTask(MediaReceiver receiver) {
    this.receiver = receiver;
  }
}
