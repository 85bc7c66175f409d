/*
 * Returns true only for 0, 1 and 2, where SummaryKind.forNumber yields a nonzero kind.
 */
package com.google.common.logging.directions;

final class SummaryKindVerifier implements com.google.ag.bx {
  private SummaryKindVerifier() {}

  public static final com.google.ag.bx
      INSTANCE = new SummaryKindVerifier();

  @Override
  public final boolean a(int number) {
    return SummaryKind.forNumber(number) != 0;
  }
}
