/*
 * Accepts 0 to 7, the inputs SegmentKind.forNumber maps to nonzero constants, and rejects all
 * others.
 */
package com.google.common.logging.directions;

final class SegmentKindVerifier implements com.google.ag.bx {
  private SegmentKindVerifier() {}

  public static final com.google.ag.bx
      INSTANCE = new SegmentKindVerifier();

  @Override
  public final boolean a(int number) {
    return SegmentKind.forNumber(number) != 0;
  }
}
