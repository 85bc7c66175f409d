package com.google.android.apps.gmm.shared.net.v2.core;

/**
 * A sent request that can still be cancelled. Implementations write one of the two methods; each
 * default hands on to the other, so a call of either reaches the written one.
 */
public interface RpcCall {

  /** Cancels the request; true when it was still pending. */
  default boolean cancel() {
    return isCancelled();
  }

  default boolean isCancelled() {
    return cancel();
  }
}
