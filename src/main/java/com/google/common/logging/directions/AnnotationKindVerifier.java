/*
 * Accepts a number exactly when AnnotationKind.forNumber maps it to a nonzero constant, so 0 to 4
 * pass and 5 fails.
 */
package com.google.common.logging.directions;

final class AnnotationKindVerifier implements com.google.ag.bx {
  private AnnotationKindVerifier() {}

  public static final com.google.ag.bx
      INSTANCE = new AnnotationKindVerifier();

  @Override
  public final boolean a(int number) {
    return AnnotationKind.forNumber(number) != 0;
  }
}
