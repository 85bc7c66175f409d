package com.google.android.apps.gmm.car.entity;

/**
 * Constants enumerating entity list item states.
 */
public final class ListItemState {

  /** No directions fetcher is set for the item. */
  public static final int NO_DIRECTIONS = 1;
  /** The fetched trip is available for display. */
  public static final int READY = 2;
  /** Directions are still being fetched or no trip is available yet. */
  public static final int LOADING = 3;
  /** The fetched route has a status other than success. */
  public static final int ERROR = 4;

  /**
   * Holds each state once, in ascending value order from 1 to 4.
   */
  private static final int[] STATES = {
    NO_DIRECTIONS,
    READY,
    LOADING,
    ERROR
  };
}
