package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

/** Constant values for each of the view's states */
public final class ViewStates {
  /** Default state. */
  public static final int STATE_DEFAULT = 2;
  /**
   * The list is visible only in the expanded and collapsed states.
   */
  public static final int STATE_EXPANDED = 3;
  public static final int STATE_COLLAPSED = 4;
  public static final int STATE_HIDDEN = 1;
}
