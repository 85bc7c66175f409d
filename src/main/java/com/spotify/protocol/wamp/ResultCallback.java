package com.spotify.protocol.wamp;

/**
 * Receives the value of type {@code T} of a completed result.
 */
public interface ResultCallback<T> {
  /**
   * Called only on success. Failures go to the ErrorCallback instead.
   */
  void onResult(T result);
}
