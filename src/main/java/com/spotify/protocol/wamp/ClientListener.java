package com.spotify.protocol.wamp;

/**
 * Listener that is told whether a client connected or failed to connect.
 */
public interface ClientListener {

  /**
   * Exactly one of these reports the outcome of connecting: a ready client or the cause of
   * failure.
   */
  void onConnected(WampClient client);

  void onFailed(Throwable cause);
}
