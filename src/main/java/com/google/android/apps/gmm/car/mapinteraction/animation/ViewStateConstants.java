/*
 * Two integer view states, shown and hidden, with distinct values.
 */
package com.google.android.apps.gmm.car.mapinteraction.animation;

public final class ViewStateConstants {
  public static final int STATE_SHOWN = 1;

  public static final int STATE_HIDDEN = 2;
}
