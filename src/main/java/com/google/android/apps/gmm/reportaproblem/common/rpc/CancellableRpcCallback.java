package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/**
 * RPC callback which forwards results to a {@link ResponseCallback}; cancelled requests are not
 * reported.
 */
final class CancellableRpcCallback implements RpcCallback {

  private final ResponseCallback callback;

  CancellableRpcCallback(ResponseCallback responseCallback) {
    this.callback = responseCallback;
  }

  /** Result returned in case of failure. */
  @Override
  public final void onFailure(NetRequest rpc, RequestError error) {
    // A cancelled request gets no callback at all. Every other error reaches the callback as a
    // null response.
    if (!error.equals(RequestError.CANCELED)) {
      callback.onResult((df) rpc.request, null);
    }
  }

  /** Result returned in case of success. */
  @SuppressWarnings("unchecked")
  @Override
  public final void onSuccess(NetRequest rpc, Object result) {
    df response = (df) result;
    callback.onResult((df) rpc.request, response);
  }
}
