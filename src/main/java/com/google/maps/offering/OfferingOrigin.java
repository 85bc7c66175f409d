/*
 * Enum constants carry fixed numbers 0 to 7, and forNumber turns a number back into a constant.
 * Declaration order differs from number order, and OfferingOriginVerifier accepts exactly the
 * numbers that forNumber resolves.
 */
package com.google.maps.offering;

import com.google.ag.bv;
import com.google.ag.bx;

public enum OfferingOrigin implements bv {
  UNKNOWN_OFFERING_ORIGIN(0),
  OFFERING_ANNOTATION_PHOTO_TAG(1),
  OFFERING_EDITOR_NEW_OFFERING(2),
  OFFERING_DETAILS_RECOMMENDATION(3),
  OFFERING_DETAILS_REPORTED_PROBLEM(4),
  OFFERING_DETAILS_ADDED_NAME(6),
  OFFERING_DETAILS_ADDED_PHOTO(7),
  /**
   * This constant is declared last but numbered 5, so its ordinal() is 7, while
   * OFFERING_DETAILS_ADDED_NAME has ordinal 5 and number 6. Always store or compare number,
   * through a(), and not the ordinal.
   */
  PORTKEY_EDITORIAL_CONTENT(5);
  public final int number;

  public static bx getVerifier() {
    return OfferingOriginVerifier.INSTANCE;
  }

  OfferingOrigin(int value) {
    this.number = value;
  }

  @Override
  public final int a() {
    return this.number;
  }

  public static OfferingOrigin forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN_OFFERING_ORIGIN;
      case 1:
        return OFFERING_ANNOTATION_PHOTO_TAG;
      case 2:
        return OFFERING_EDITOR_NEW_OFFERING;
      case 3:
        return OFFERING_DETAILS_RECOMMENDATION;
      case 4:
        return OFFERING_DETAILS_REPORTED_PROBLEM;
      case 5:
        return PORTKEY_EDITORIAL_CONTENT;
      case 6:
        return OFFERING_DETAILS_ADDED_NAME;
      case 7:
        return OFFERING_DETAILS_ADDED_PHOTO;
      // Any number outside 0 to 7, including a negative one, gives null rather than throwing.
      default:
        return null;
    }
  }
}
