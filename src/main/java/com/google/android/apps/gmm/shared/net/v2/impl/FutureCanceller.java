package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

import java.util.concurrent.Future;

/**
 * An adapter class that allows task cancellation using a Future.
 */
final class FutureCanceller implements RpcCall {
  private final Future<?> future;

  public FutureCanceller(Future<?> future) {
    this.future = future;
  }

  @Override
  public final boolean cancel() {
    return future.cancel(true);
  }
}
