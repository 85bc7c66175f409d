package com.google.android.apps.gmm.directions.commute.frequenttrips;

/** Exception carrying an error code. */
public final class CommuteSetupException extends Exception {

  /** Error code of this exception. */
  public final int code;

  /**
   * The code is kept apart from the description and is not part of the message.
   */
  public CommuteSetupException(int code, String description) {
    super(description);
    this.code = code;
  }
}
