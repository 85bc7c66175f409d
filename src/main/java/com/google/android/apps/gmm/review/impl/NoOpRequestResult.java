/*
 * Call handle returned by the Executor overload of ReviewSender; cancel does nothing and always
 * returns false.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

final class NoOpRequestResult implements RpcCall {

  @Override
  public final boolean cancel() {
    return false;
  }
}
