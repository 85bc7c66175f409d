package com.google.android.apps.gmm.af.hours;

import com.google.proto.records.Target2;

/**
 * Tells the two clauses of an hours selection apart: a day range keeps its first day in the
 * owner's depth (bit 8), a time range keeps its start hour in the owner's stride (bit 4).
 */
final class IntervalClauses {
  private IntervalClauses() {}

  static boolean isOpening(Target2 clause) {
    return clause.owner != null && (clause.owner.width & 8) != 0;
  }

  static boolean isClosing(Target2 clause) {
    return clause.owner != null && (clause.owner.width & 4) != 0;
  }
}
