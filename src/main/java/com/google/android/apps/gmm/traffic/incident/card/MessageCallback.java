package com.google.android.apps.gmm.traffic.incident.card;

/**
 * Receives messages from the card.
 */
public interface MessageCallback {

  /** Receives a message to show, such as a network error. */
  void onMessage(CharSequence message);
}
