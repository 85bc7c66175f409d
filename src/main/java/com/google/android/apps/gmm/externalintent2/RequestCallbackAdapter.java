/*
 * Adapts the RPC callback to a single result callback: both outcomes go to the same b call, with
 * failures wrapped in a RequestException that carries the error code and successes passed as the
 * NavigationResponse.
 */
package com.google.android.apps.gmm.externalintent2;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.NavigationResponse;
import com.google.common.util.a.cx;

final class RequestCallbackAdapter implements RpcCallback {

  private final cx callback;

  RequestCallbackAdapter(cx callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError errorInfo) {
    callback.b(new RequestException(errorInfo.errorCode));
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object navigationResponse) {
    // The cast assumes the RPC returns a NavigationResponse; any other type throws
    // ClassCastException here.
    NavigationResponse response = (NavigationResponse) navigationResponse;
    callback.b(response);
  }
}
