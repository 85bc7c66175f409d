/*
 * Connects the start-page request to its TimeoutWaiter: any failure completes it with false and
 * any success with true. The request, error and payload are ignored, so TermsAcceptTask sees only
 * a boolean.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/**
 * Completes the waiter with the outcome of the request.
 */
final class TermsRequestCallback implements RpcCallback {
  private final TimeoutWaiter waiter;

  TermsRequestCallback(TimeoutWaiter waiter) {
    this.waiter = waiter;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    this.waiter.complete(false);
  }

  @Override
  public final void onSuccess(NetRequest request, Object payload) {
    this.waiter.complete(true);
  }
}
