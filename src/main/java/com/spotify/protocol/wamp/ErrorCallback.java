package com.spotify.protocol.wamp;

/**
 * An abstract error callback
 */
public interface ErrorCallback {
  /**
   * If there was an error.
   * @param cause The cause of the error.
   */
  void onError(Throwable cause);
}
