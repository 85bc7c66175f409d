/*
 * Delivers a failed Riddler result to the caller's callback on the UI thread, then clears the
 * presenter's pending request so that RiddlerResponseCallback ignores any later result.
 */
package com.google.android.apps.gmm.place.riddler;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;

/** Runnable for invoking the fail handler of a follow on request callback. */
final class ResponseFailureRunnable implements Runnable {
  private final RiddlerResponseCallback callback;
  private final NetRequest header;
  private final RequestError error;

  ResponseFailureRunnable(
      RiddlerResponseCallback callback, NetRequest header, RequestError error) {
    this.callback = callback;
    this.header = header;
    this.error = error;
  }

  @Override
  public final void run() {
    callback.callback.onFailure(header, error);
    callback.presenter.clearPendingRequest();
  }
}
