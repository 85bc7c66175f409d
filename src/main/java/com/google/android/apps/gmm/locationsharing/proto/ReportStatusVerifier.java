/*
 * Singleton check that passes a number only when ReportStatus.stateForNumber gives nonzero, so 0,
 * 1 and 2 pass and 3 fails.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bx;

final class ReportStatusVerifier implements
     bx {
  public static final bx INSTANCE =
      new ReportStatusVerifier();

  private ReportStatusVerifier() {}

  @Override
  public final boolean a(int number) {
    return ReportStatus.stateForNumber(number)
        != 0;
  }
}
