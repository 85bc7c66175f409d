package com.spotify.protocol.wamp;

/**
 * Generic interface to handle events of a subscription.
 * @param <T> Type of the event.
 */
public interface Listener<T> {

  /**
   * Called when the event is received.
   */
  void onEvent(T event);
}
