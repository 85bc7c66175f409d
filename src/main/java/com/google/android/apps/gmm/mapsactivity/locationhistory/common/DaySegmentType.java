package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

/**
 * Kinds of day segments that a {@link HistoryItemModel} can represent.
 */
public final class DaySegmentType {
  /**
   * Values start at 1. name() maps each one back to its constant's name.
   */
  public static final int REGULAR = 1;
  public static final int CONTAINS_DAY_START = 2;
  public static final int CONTAINS_DAY_END = 3;
  public static final int ALL_DAY = 4;
  public static final int OPEN_ENDED_REGULAR = 5;
  public static final int OPEN_ENDED_CONTAINS_DAY_START = 6;

  /**
   * Constructs the name of an enum value from its integer constant.
   */
  public static String name(int enumConstant) {
    switch (enumConstant) {
      case 1:
        return "REGULAR";
      case 2:
        return "CONTAINS_DAY_START";
      case 3:
        return "CONTAINS_DAY_END";
      case 4:
        return "ALL_DAY";
      case 5:
        return "OPEN_ENDED_REGULAR";
      case 6:
        return "OPEN_ENDED_CONTAINS_DAY_START";
      // Unknown values return the string "null", not a null reference.
      default:
        return "null";
    }
  }
}
