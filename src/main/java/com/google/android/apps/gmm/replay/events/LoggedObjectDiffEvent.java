package com.google.android.apps.gmm.replay.events;

/**
 * A logged message, given as a diff against the previous message of the same name. The diff is
 * decoded by {@link MessageDecoder}, which starts each name from {@link #EMPTY_BYTES}.
 */
public final class LoggedObjectDiffEvent {
  /** The output before the first message of a name is decoded. */
  public static final byte[] EMPTY_BYTES = new byte[0];

  public final String messageName;

  private final byte[] encodedDiffBytes;

  private final int sequenceNo;

  public LoggedObjectDiffEvent(String messageName, byte[] encodedDiffBytes, int sequenceNo) {
    this.messageName = messageName;
    this.encodedDiffBytes = encodedDiffBytes;
    this.sequenceNo = sequenceNo;
  }

  public String getMessageName() {
    return messageName;
  }

  public byte[] getEncodedDiffBytes() {
    return encodedDiffBytes;
  }

  public int getSequenceNo() {
    return sequenceNo;
  }
}
