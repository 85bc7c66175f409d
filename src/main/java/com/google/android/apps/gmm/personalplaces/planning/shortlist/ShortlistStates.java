package com.google.android.apps.gmm.personalplaces.planning.shortlist;

/** Integer constants naming the states of a shortlist. */
public final class ShortlistStates {

  /**
   * Values run from 1 to 5; no constant uses zero.
   */
  public static final int STATE_LOADING = 1;

  public static final int STATE_LOADED = 2;

  public static final int STATE_SAVING = 3;

  public static final int STATE_ERROR = 4;

  public static final int STATE_SAVED = 5;
}
