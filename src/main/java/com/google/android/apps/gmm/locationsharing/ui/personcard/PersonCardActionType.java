/*
 * Int constants for the card's actions, numbered 1 to 5 in static initialization, so 0 matches
 * none of them.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

final class PersonCardActionType {
  public static final int ACTION_MUTE;
  public static final int ACTION_REMOVE;
  public static final int ACTION_REPORT;
  public static final int ACTION_SHARE;
  public static final int ACTION_VIEW;

  static {
    ACTION_SHARE = 1;
    ACTION_MUTE = 2;
    ACTION_REMOVE = 3;
    ACTION_VIEW = 4;
    ACTION_REPORT = 5;
    int[] values = {1, 2, 3, 4, 5};
  }
}
