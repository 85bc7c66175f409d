package com.google.android.apps.gmm.directions.commute.immersive.route;

/** Different states of the CommuteRouteUpdater. */
public final class CommuteStates {
  /** A route request is in progress. */
  public static final int STATE_PENDING = 1;

  /** Route returned no routes. */
  public static final int STATE_NO_ROUTE = 2;

  /** We don't have a location. */
  public static final int STATE_MY_LOCATION = 3;

  /** The response reported an error. */
  public static final int STATE_FAILED = 4;

  /** Route returned but it was marked as empty. */
  public static final int STATE_EMPTY = 5;

  /** A route is available. */
  public static final int STATE_READY = 6;

  /** All states. */
  private static final int[] allStates = {STATE_PENDING, STATE_NO_ROUTE, STATE_MY_LOCATION, STATE_FAILED, STATE_EMPTY, STATE_READY};
}
