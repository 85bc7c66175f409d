/*
 * Holds a failed request's error until run, then reports it to the handler's store against the
 * handler's request.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;

/** Tells the store that a network request failed. */
final class HandleErrorTask implements Runnable {
  private final NetworkResponseHandler handler;
  private final RequestError error;

  HandleErrorTask(NetworkResponseHandler handler, RequestError error) {
    this.handler = handler;
    this.error = error;
  }

  @Override
  public void run() {
    handler.store.onRequestFailed(handler.request, error);
  }
}
