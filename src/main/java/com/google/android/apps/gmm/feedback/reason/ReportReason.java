package com.google.android.apps.gmm.feedback.reason;

/** Reasons a user may give in a feedback report. */
public enum ReportReason {
  /**
   * Declaration order fixes ordinal() values, so reordering constants changes them.
   */
  LESS_500,
  MORE_500,
  WRONG_DIRECTION,
  DISABLED,
  STALE,
  JUMP_AROUND,
  TOO_LONG_TO_UPDATE,
  WRONG_PLACE,
  OTHER
}
