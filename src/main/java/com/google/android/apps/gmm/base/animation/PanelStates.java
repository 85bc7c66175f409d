package com.google.android.apps.gmm.base.animation;

/**
 * The values run from 1 to 3, but they are declared out of numeric order.
 */
public final class PanelStates {
  public static final int PANEL_FIRST = 1;
  public static final int PANEL_THIRD = 3;
  public static final int PANEL_SECOND = 2;
  /** The name the sheet state uses for its initial value. */
  public static final int DEFAULT = PANEL_FIRST;
}
