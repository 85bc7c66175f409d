/*
 * Runnable that sets the receiver's loggedUris to null, which ends duplicate-URI filtering in
 * handleDataEvent.
 */
package com.google.android.apps.gmm.wearable;

final class ClearLoggedUrisTask implements Runnable {
  private final DataResultCallback outer;

  ClearLoggedUrisTask(DataResultCallback outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    this.outer.receiver.loggedUris = null;
  }
}
