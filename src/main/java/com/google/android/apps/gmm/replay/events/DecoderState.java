package com.google.android.apps.gmm.replay.events;

/**
 * Decoding state kept for every message name.
 */
final class DecoderState {

  public DecoderState() {
    // Sequence 0 with empty output means nothing decoded yet; the first message expected is 1.
    lastOutput = LoggedObjectDiffEvent.EMPTY_BYTES;
    sequenceNo = 0;
  }

  /**
   * The result of the previous message, needed for decoding the next.
   */
  public byte[] lastOutput;

  /**
   * The sequence number of the last decoded message.
   */
  public int sequenceNo;
}
