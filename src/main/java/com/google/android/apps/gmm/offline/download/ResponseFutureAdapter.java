/*
 * Each callback hands one object to future.b: on success, the reply cast to TimestampMessage; on
 * failure, a RequestException wrapping the RequestError.
 */
package com.google.android.apps.gmm.offline.download;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.TimestampMessage;
import com.google.common.util.a.cx;

/**
 * A response callback which completes a settable future with the response or the error.
 */
public final class ResponseFutureAdapter implements RpcCallback {
  private final cx future;

  public ResponseFutureAdapter(cx future) {
    this.future = future;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    future.b(new RequestException(error));
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    // A reply of any other type throws ClassCastException here, and the future is not completed.
    TimestampMessage message = (TimestampMessage) response;
    future.b(message);
  }
}
