package com.google.android.apps.gmm.directions.commute.fetch;

/**
 * Directions completed, but they may be missing some information.
 */
public final class PartialDirectionsException extends Exception {
  /**
   * Sent to the callback when the response has no error but is incomplete.
   */
  public PartialDirectionsException(String detailMessage) {
    super(detailMessage);
  }
}
