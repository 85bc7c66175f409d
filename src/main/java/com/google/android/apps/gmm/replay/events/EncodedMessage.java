package com.google.android.apps.gmm.replay.events;

/**
 * Container for an encoded diff event.
 */
final class EncodedMessage {

  /**
   * Fields are public and set directly; this class enforces no rules on them.
   */
  public byte[] data;

  public int sequenceNo;
}
