/*
 * Runs after the online deadline and asks the shared request to deliver its offline result.
 */
package com.google.android.apps.gmm.place.details;

final class RetryTask implements Runnable {

  private final OfflineCallback callback;

  RetryTask(OfflineCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.request.deliverOfflineResult();
  }
}
