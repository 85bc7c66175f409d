package com.google.android.apps.gmm.review.compose;

/**
 * Dispatch state for the {@link ReviewRequestManager} to indicate
 * whether requests may be immediately dispatched, or whether they
 * should be queued.
 */
final class RequestState {
  /**
   * Int constants. The manager starts IDLE and allows one BUSY dispatch at a time.
   */
  public static final int STATE_BUSY = 1;
  public static final int STATE_IDLE = 2;
}
