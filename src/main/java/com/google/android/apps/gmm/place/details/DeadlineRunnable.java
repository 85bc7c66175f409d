/*
 * Runs when the deadline that NetworkCallback scheduled is reached, making the shared
 * PlaceFetchRequest deliver what it holds.
 */
package com.google.android.apps.gmm.place.details;

final class DeadlineRunnable implements Runnable {

  private final NetworkCallback callback;

  DeadlineRunnable(NetworkCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.request.deliverResult();
  }
}
