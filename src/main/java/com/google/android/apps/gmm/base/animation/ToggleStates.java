/*
 * Integer codes for a toggle that is on or off.
 */
package com.google.android.apps.gmm.base.animation;

public final class ToggleStates {
  public static final int STATE_ON  = 1;
  public static final int STATE_OFF = 2;
}
