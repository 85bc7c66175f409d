/*
 * Links a future to its RpcCall. Success values reach a_, which ignores them. Failures reach a,
 * which acts only on the future's cancelled state.
 */
package com.google.android.apps.gmm.locationsharing.requests;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.bj;
import com.google.common.util.a.cx;

/** Cancels the request when the future has been cancelled. */
public final class CancelOnFailureCallback implements bj {
  private final cx future;
  private final RpcCall request;

  public CancelOnFailureCallback(cx future, RpcCall request) {
    this.future = future;
    this.request = request;
  }

  @Override
  public final void a_(@f.a.a_2 Object obj) {}

  @Override
  public final void a(Throwable t) {
    // Failures of a future that was not cancelled do not touch the request.
    if (future.isCancelled()) {
      request.cancel();
    }
  }
}
