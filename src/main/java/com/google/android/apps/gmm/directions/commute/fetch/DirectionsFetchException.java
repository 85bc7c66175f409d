package com.google.android.apps.gmm.directions.commute.fetch;

/**
 * Directions could not be fetched.
 */
public final class DirectionsFetchException extends Exception {
  /**
   * Sent to the callback when the directions response reports an error.
   */
  public DirectionsFetchException(String detailMessage) {
    super(detailMessage);
  }
}
