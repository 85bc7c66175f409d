/*
 * Integer codes for the major-event load state: failed is 1, loaded is 2 and loading is 3, set in
 * the static initializer.
 */
package com.google.android.apps.gmm.majorevents.hero;

/** Simple state for major events load. */
public final class LoadState {

  public final static int STATE_FAILED;

  public final static int STATE_LOADED;

  public final static int STATE_LOADING;

  static {
    STATE_FAILED = 1;
    STATE_LOADED = 2;
    STATE_LOADING = 3;
    int[] values = {1, 2, 3};
  }
}
