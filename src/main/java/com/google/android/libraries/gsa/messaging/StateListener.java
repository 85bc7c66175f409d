package com.google.android.libraries.gsa.messaging;

/**
 * The listener to receive callback when ssb's state changes
 */
public interface StateListener {
  /**
   * Called when the state of ssb changes.
   *
   * @param state The state of ssb.
   */
  void onStateChanged(byte[] state);
}
