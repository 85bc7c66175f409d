package com.google.android.apps.gmm.shared.net.v2.core;

/**
 * A sent request that can still be cancelled. cancel is the one real name; isCancelled is a name
 * some callers give it, and hands on to it.
 */
public interface RpcCall {

  /** Cancels the request; true when it was still pending. */
  boolean cancel();

  default boolean isCancelled() {
    return cancel();
  }
}
