/*
 * A callback that ignores both success and failure, used where a request's outcome is not acted
 * on, such as answer submission.
 */
package com.google.android.apps.gmm.place.riddler.impl;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/** A listener which ignores both responses and errors. */
final class NoOpResponseListener implements RpcCallback {

  @Override
  public final void onSuccess(NetRequest request, Object response) {}

  /**
   * Failures are dropped silently, so a failed send leaves no trace here.
   */
  @Override
  public final void onFailure(NetRequest request, RequestError error) {}
}
