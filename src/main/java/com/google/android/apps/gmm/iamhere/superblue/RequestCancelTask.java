package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.common.util.a.cx;

/**
 * Internal callback for cancelling the given RPC once {@code future} is cancelled.
 */
final class RequestCancelTask implements Runnable {
  private final cx future;
  private final RpcCall request;

  /**
   * Runs when the future completes. Only cancellation reaches the RPC; a normal completion leaves
   * the call alone.
   */
  @Override
  public final void run() {
    cx cxVar = this.future;
    RpcCall rpcCall = this.request;
    if (cxVar.isCancelled()) {
      rpcCall.cancel();
    }
  }

  RequestCancelTask(cx cxVar, RpcCall rpcCall) {
    this.future = cxVar;
    this.request = rpcCall;
  }
}
