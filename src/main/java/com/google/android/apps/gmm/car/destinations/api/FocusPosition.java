package com.google.android.apps.gmm.car.destinations.api;

/**
 * Where the focus is on the destinations screen, numbered from 1: on the tab bar, or in the list
 * of the selected tab. 0 stands for no position.
 */
public final class FocusPosition {
  public static final int TAB = 1;

  public static final int LIST = 2;

  private FocusPosition() {}

  /** The constant's name, for messages; "null" for a value that names no position. */
  public static String nameOf(int position) {
    switch (position) {
      case TAB:
        return "TAB";
      case LIST:
        return "LIST";
      default:
        return "null";
    }
  }
}
