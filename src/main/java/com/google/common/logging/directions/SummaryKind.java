/*
 * Holds the three summary kind constants and maps inputs onto them; SummaryKindVerifier, used by
 * RouteSummary, depends on forNumber.
 */
package com.google.common.logging.directions;

import com.google.ag.bx;

public final class SummaryKind {

  public static final int SUMMARY_SHORT = 1;
  public static final int SUMMARY_MEDIUM = 2;
  public static final int SUMMARY_LONG = 3;

  public static bx internalGetVerifier() {
    return SummaryKindVerifier.INSTANCE;
  }

  /**
   * Shifts each accepted input up by one, so 0 gives SUMMARY_SHORT (1) and 2 gives SUMMARY_LONG
   * (3); 3 or a negative input gives 0.
   */
  public static int forNumber(int value) {
    int result;
    switch (value) {
      case 0:
      result = SUMMARY_SHORT;
      break;
      case 1:
      result = SUMMARY_MEDIUM;
      break;
      case 2:
      result = SUMMARY_LONG;
      break;
      default:
      result = 0;
    }

    return result;
  }

  private static final int[] VALUES = new int[] {
      SUMMARY_SHORT,
      SUMMARY_MEDIUM,
      SUMMARY_LONG
  };

}
