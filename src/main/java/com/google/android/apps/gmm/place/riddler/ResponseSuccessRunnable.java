/*
 * Posted to the UI thread by RiddlerResponseCallback for a current request, it passes the response
 * to the caller's callback and only afterwards clears the presenter's pending request, after which
 * isCurrentRequest returns false for every request until fetchAsync runs again.
 */
package com.google.android.apps.gmm.place.riddler;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.protos.gmm.server.RiddlerResponse;

/** Runnable for invoking the success handler of a follow on request callback. */
final class ResponseSuccessRunnable implements Runnable {
  private final RiddlerResponseCallback callback;
  private final NetRequest header;
  private final RiddlerResponse response;

  ResponseSuccessRunnable(
      RiddlerResponseCallback callback, NetRequest header, RiddlerResponse response) {
    this.callback = callback;
    this.header = header;
    this.response = response;
  }

  @Override
  public final void run() {
    callback.callback.onSuccess(header, response);
    callback.presenter.clearPendingRequest();
  }
}
