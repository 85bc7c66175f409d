/*
 * Bridges an RPC callback to the cx field and a consumer. onSuccess passes the response straight
 * to b without touching the consumer. onFailure goes through both.
 */
package com.google.android.apps.gmm.personalplaces.planning.listeners;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.util.a.cx;

// Completes a future with an RPC's response, or with an exception when the RPC fails
final class NetworkResultListener implements RpcCallback {

  private final cx future;
  private final ResultCallback consumer;

  NetworkResultListener(cx future, ResultCallback consumer) {
    this.future = future;
    this.consumer = consumer;
  }

  @Override
  public void onSuccess(NetRequest networkRequest, Object response) {
    future.b(response);
  }

  @Override
  public void onFailure(NetRequest networkRequest, RequestError error) {
    // The consumer receives the raw RequestError first, and only then is b called with a
    // RequestException wrapping it, so any consumer work finishes before b sees the failure.
    consumer.accept(error);
    future.b(new RequestException(error));
  }
}
