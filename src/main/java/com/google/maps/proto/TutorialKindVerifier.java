/*
 * True only for 0, 2 and 14, the inputs TutorialKind.forNumber maps to nonzero.
 */
package com.google.maps.proto;

final class TutorialKindVerifier implements com.google.ag.bx {
  private TutorialKindVerifier() {}

  @Override
  public final boolean a(int number) {
    return TutorialKind.forNumber(number) != 0;
  }

  public static final com.google.ag.bx INSTANCE = new TutorialKindVerifier();
}
