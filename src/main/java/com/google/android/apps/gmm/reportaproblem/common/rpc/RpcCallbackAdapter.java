package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/** RPC callback which forwards results to a {@link ResponseCallback}. */
final class RpcCallbackAdapter implements RpcCallback  {

  private final ResponseCallback callback;

  RpcCallbackAdapter(ResponseCallback responseCallback) {
    this.callback = responseCallback;
  }

  /** Result returned in case of failure. */
  @Override
  public final void onFailure(NetRequest rpc, RequestError error) {
    // The error is dropped, and the callback sees any failure, cancellation included, only as a
    // null response.
    callback.onResult((df) rpc.request, null);
  }

  /** Result returned in case of success. */
  @SuppressWarnings("unchecked")
  @Override
  public final void onSuccess(NetRequest rpc, Object result) {
    // Unchecked: the result must be a df, or this cast throws.
    df response = (df) result;
    callback.onResult((df) rpc.request, response);
  }
}
