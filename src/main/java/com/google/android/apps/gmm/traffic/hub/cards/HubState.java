package com.google.android.apps.gmm.traffic.hub.cards;

/**
 * Enum for hub states.
 */
public final class HubState {

  /**
   * State unknown or uninitialized.
   */
  public static final int unset = 1;

  /**
   * One or more components still pending; display loading indicator.
   */
  public static final int pending = 2;

  /**
   * At least one component request failed; display error message.
   */
  public static final int failed = 3;

  /**
   * No location available: permission missing or location disabled.
   */
  public static final int ready = 4;

  /**
   * One or more components loaded; display what's available.
   */
  public static final int shown = 5;

  /*
   * Request returned with no content.
   */
  public static final int empty = 6;

  /**
   * Tells whether the state is pending or unset.
   *
   * @param state current hub state
   * @return boolean indicating whether state is pending as described
   */
  public static boolean isPendingState(int state) {
    // Zero is not a valid state; throw null raises NullPointerException.
    if (state == 0) {
      throw null;
    }
    return state == pending || state == unset;
  }
}
