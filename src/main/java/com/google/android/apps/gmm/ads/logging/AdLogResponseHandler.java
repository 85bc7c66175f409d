/*
 * RpcCallback given to each ad log request that AdLoggerImpl sends. Neither outcome changes any
 * state or starts further calls, and the requested URL passed in is not kept.
 */
package com.google.android.apps.gmm.ads.logging;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;

/**
 * Handles all potential outcomes of an ad log request. Failures are ignored.
 */
final class AdLogResponseHandler implements RpcCallback {

  AdLogResponseHandler(String requestedUrl) {
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    NetworkError networkError = error.errorCode;
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
  }
}
