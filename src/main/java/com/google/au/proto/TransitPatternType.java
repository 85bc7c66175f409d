/*
 * Lists the two transit pattern values with their wire numbers, plus the lookups that map numbers
 * back to constants.
 */
package com.google.au.proto;

public enum TransitPatternType implements com.google.ag.bv {
  UNKNOWN_TRANSIT_PATTERN(0),
  BEST_TRANSIT_PATTERN(1);

  public final int number;

  @Override
  public final int a() {
    return this.number;
  }

  /**
   * Any number other than 0 or 1, such as 2, yields null rather than throwing.
   */
  public static TransitPatternType fromNumber(int i) {
    switch (i) {
      case 0:
        return UNKNOWN_TRANSIT_PATTERN;
      case 1:
        return BEST_TRANSIT_PATTERN;
      default:
        return null;
    }
  }

  public static com.google.ag.bx getVerifier() {
    return TransitPatternTypeVerifier.INSTANCE;
  }

  TransitPatternType(int i) {
    this.number = i;
  }
}
