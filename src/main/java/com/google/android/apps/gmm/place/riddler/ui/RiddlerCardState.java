/*
 * Integer codes 1 to 5 for the card states held in the presenter's stateKind, which its getters
 * compare to choose icons, text and enablement.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class RiddlerCardState {
  public static final int STATE_COMPLETE;
  private static final int STATE_ASKING;
  public static final int STATE_SEARCH;
  public static final int STATE_ANSWERING;
  public static final int STATE_IDLE;

  static {
    STATE_COMPLETE = 1;
    STATE_ASKING = 2;
    STATE_SEARCH = 3;
    STATE_ANSWERING = 4;
    STATE_IDLE = 5;
    int[] values = {1, 2, 3, 4, 5};
  }
}
