/*
 * RpcCall returned when no request was sent. cancel has nothing to stop and just returns true.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

/** RequestHandle which was never started. */
final class CompletedRequestHandle implements RpcCall {

  @Override
  public final boolean cancel() {
    return true;
  }
}
