/*
 * Direction states held in FlingAnimator's direction fields, where 0 instead means no fling.
 */
package com.google.android.apps.gmm.car.mapinteraction.animation;

public final class DirectionConstants {

  public static final int STATE_NONE = 1;

  public static final int STATE_FORWARD = 2;

  public static final int STATE_REVERSE = 3;

  public static final int STATE_BACKWARD = 4;
}
