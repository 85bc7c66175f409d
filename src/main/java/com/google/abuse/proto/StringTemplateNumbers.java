/*
 * Maps a 0-based position to a number one higher and covers the first 20 StringTemplate names,
 * from UNKNOWN_STRING_TEMPLATE to NEXT_BUTTON. Its constants sit one above the matching
 * StringTemplate numbers: BACK_BUTTON is 2 in the enum but 3 here, so the same name carries
 * different numbers in the two places.
 */
package com.google.abuse.proto;

public final class StringTemplateNumbers {
  private static final int[] EMPTY_INT_ARRAY = {};
  private static final int UNKNOWN_STRING_TEMPLATE = 1;
  private static final int REPORT_ABUSE_HEADER = 2;
  /**
   * BACK_BUTTON is the only public constant; code outside this class reaches the others only
   * through numberForIndex.
   */
  public static final int BACK_BUTTON = 3;
  private static final int CANCEL_BUTTON = 4;
  private static final int SUBMIT_BUTTON = 5;
  private static final int OKAY_BUTTON = 6;
  private static final int INITIAL_HEADER = 7;
  private static final int ADDITIONAL_ACTIONS_HEADER = 8;
  private static final int UNDO_HEADER = 9;
  private static final int ADDITIONAL_MESSAGE_HEADER = 10;
  private static final int ADDITIONAL_ACTIONS_NO_REPORT_HEADER = 11;
  private static final int ADDITIONAL_MESSAGE_NO_REPORT_HEADER = 12;
  private static final int ADDITIONAL_MESSAGE_PENDING_REPORT_HEADER = 13;
  private static final int CONTENT_HIDDEN_HEADER = 14;
  private static final int ERROR_HEADER = 15;
  private static final int UNDO_BUTTON = 16;
  private static final int FINISH_REPORTING_BUTTON = 17;
  private static final int ERROR_BUTTON = 18;
  private static final int NO_ADDITIONAL_ACTION_BUTTON = 19;
  private static final int NEXT_BUTTON = 20;

  // Maps a 0-based index to its 1-based number; 0 when the index is out of range.
  public static int numberForIndex(int index) {
    // For example, index 2 returns BACK_BUTTON, which is 3, and index 19 returns NEXT_BUTTON,
    // which is 20. Index 20 and any negative index return 0.
    switch (index) {
      case 0: return UNKNOWN_STRING_TEMPLATE;
      case 1: return REPORT_ABUSE_HEADER;
      case 2: return BACK_BUTTON;
      case 3: return CANCEL_BUTTON;
      case 4: return SUBMIT_BUTTON;
      case 5: return OKAY_BUTTON;
      case 6: return INITIAL_HEADER;
      case 7: return ADDITIONAL_ACTIONS_HEADER;
      case 8: return UNDO_HEADER;
      case 9: return ADDITIONAL_MESSAGE_HEADER;
      case 10: return ADDITIONAL_ACTIONS_NO_REPORT_HEADER;
      case 11: return ADDITIONAL_MESSAGE_NO_REPORT_HEADER;
      case 12: return ADDITIONAL_MESSAGE_PENDING_REPORT_HEADER;
      case 13: return CONTENT_HIDDEN_HEADER;
      case 14: return ERROR_HEADER;
      case 15: return UNDO_BUTTON;
      case 16: return FINISH_REPORTING_BUTTON;
      case 17: return ERROR_BUTTON;
      case 18: return NO_ADDITIONAL_ACTION_BUTTON;
      case 19: return NEXT_BUTTON;
      // No case returns 0, because the lowest constant is 1, so a result of 0 always means the
      // index had no case.
      default: return 0;
    }
  }
}
