package com.google.android.apps.gmm.traffic.incident.card;

/**
 * Callback notified by the incident card.
 */
public interface ActionCallback {

  /**
   * Takes no arguments, so implementations learn nothing about the action itself.
   */
  void onAction();
}
