/*
 * Int constants for the card's tabs, numbered 1 to 4 in static initialization: map, list, history,
 * settings.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

final class PersonCardTabType {
  public static final int TAB_HISTORY;
  public static final int TAB_LIST;
  public static final int TAB_MAP;
  public static final int TAB_SETTINGS;

  static {
    TAB_MAP = 1;
    TAB_LIST = 2;
    TAB_HISTORY = 3;
    TAB_SETTINGS = 4;
    int[] values = {1, 2, 3, 4};
  }
}
