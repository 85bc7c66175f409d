/*
 * Call handle returned by the ThreadType overload of ReviewSender; cancel does nothing and returns
 * false.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

final class NoOpResponse implements RpcCall {

  @Override
  public final boolean cancel() {
    return false;
  }
}
