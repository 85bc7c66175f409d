package com.google.android.apps.gmm.replay.events;

/**
 * A checked exception indicating there was a failure to decode a message in a sequence.
 */
public final class EventDecodeException extends Exception {
  /**
   * Checked, so callers of MessageDecoder.decode must handle out-of-order input.
   */
  public EventDecodeException(String message) {
    super(message);
  }
}
