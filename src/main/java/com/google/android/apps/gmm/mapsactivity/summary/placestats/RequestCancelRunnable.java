/*
 * Runnable that load registers on the RPC's response future. When run, it cancels the underlying
 * RpcCall only if that future was cancelled, so normal completion leaves the call untouched.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.cx;

/**
 * When the PlaceVisitStats future is cancelled,
 * cancels the underlying network request.
 */
final class RequestCancelRunnable
    implements Runnable {

  @Override
  public final void run() {
    cx<PlaceVisitStats> future = this.future;
    RpcCall request = this.request;
    if (future.isCancelled()) {
      request.cancel();
    }
  }

  RequestCancelRunnable(cx<PlaceVisitStats> future, RpcCall request) {
    this.future = future;
    this.request = request;
  }

  private final cx<PlaceVisitStats> future;

  private final RpcCall request;
}
