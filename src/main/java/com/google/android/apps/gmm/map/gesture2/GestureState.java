package com.google.android.apps.gmm.map.gesture2;

/**
 * States of the double-tap-and-drag gesture.
 */
final class GestureState {
  /** Identifies idle. */
  public static final int IDLE = 1;
  /** Identifies pressed. */
  public static final int PRESSED = 2;
  /** Identifies scaling. */
  public static final int SCALING = 3;
}
