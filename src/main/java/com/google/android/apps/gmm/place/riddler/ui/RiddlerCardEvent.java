/*
 * Integer codes 1 to 5 for the card events passed to the state holder's handleEvent, for example a
 * drag from setProgress and a swipe from onReset.
 */
package com.google.android.apps.gmm.place.riddler.ui;

public final class RiddlerCardEvent {
  public static final int EVENT_DRAG;
  public static final int EVENT_SWIPE;
  public static final int EVENT_TAP;
  public static final int EVENT_CANCEL;
  public static final int EVENT_RESET;

  static {
    EVENT_DRAG = 1;
    EVENT_SWIPE = 2;
    EVENT_TAP = 3;
    EVENT_CANCEL = 4;
    EVENT_RESET = 5;
    int[] values = {1, 2, 3, 4, 5};
  }
}
