/*
 * Holds the annotation kind constants and maps input numbers onto them; AnnotationKindVerifier is
 * built on forNumber, and RouteAnnotation's object table carries that verifier.
 */
package com.google.common.logging.directions;

import com.google.ag.bx;

public final class AnnotationKind {

  private static final int ANNOTATION_NONE = 1;
  private static final int ANNOTATION_TOLL = 2;
  private static final int ANNOTATION_HOV = 3;
  private static final int ANNOTATION_CONSTRUCTION = 4;
  private static final int ANNOTATION_ACCIDENT = 5;

  public static bx internalGetVerifier() {
    return AnnotationKindVerifier.INSTANCE;
  }

  /**
   * Each accepted input is shifted up by one, so 0 gives ANNOTATION_NONE (1) and 4 gives
   * ANNOTATION_ACCIDENT (5); 5, any negative number and anything else give 0, which no constant
   * uses.
   */
  public static int forNumber(int value) {
    int result;
    switch (value) {
      case 0:
      result = ANNOTATION_NONE;
      break;
      case 1:
      result = ANNOTATION_TOLL;
      break;
      case 2:
      result = ANNOTATION_HOV;
      break;
      case 3:
      result = ANNOTATION_CONSTRUCTION;
      break;
      case 4:
      result = ANNOTATION_ACCIDENT;
      break;
      default:
      result = 0;
    }

    return result;
  }

  /**
   * Constants in the same order as forNumber's cases, so VALUES[n] equals forNumber(n) for n from
   * 0 to 4.
   */
  private static final int[] VALUES = new int[] {
      ANNOTATION_NONE,
      ANNOTATION_TOLL,
      ANNOTATION_HOV,
      ANNOTATION_CONSTRUCTION,
      ANNOTATION_ACCIDENT
  };

}
