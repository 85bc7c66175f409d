/*
 * Enumerates claim kinds with fixed numbers 0 through 8, plus UNRECOGNIZED at -1. forNumber maps a
 * number back to its constant, but returns null for anything else, including -1. Method a returns
 * the number but throws for UNRECOGNIZED.
 */
package com.google.identity.oauth.claims;

import com.google.ag.bv;

public enum Claim implements bv {
  CLAIM_UNSPECIFIED(0),
  SUB(1),
  NAME(2),
  EMAIL(3),
  PHONE_NUMBER(4),
  PHONE_NUMBER_VERIFIED(5),
  PICTURE(6),
  ANDROID_PAY_TOKEN(7),
  COARSE_GRAINED_LOCATION(8),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int a() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static Claim forNumber(int value) {
    switch (value) {
      case 0: return CLAIM_UNSPECIFIED;
      case 1: return SUB;
      case 2: return NAME;
      case 3: return EMAIL;
      case 4: return PHONE_NUMBER;
      case 5: return PHONE_NUMBER_VERIFIED;
      case 6: return PICTURE;
      case 7: return ANDROID_PAY_TOKEN;
      case 8: return COARSE_GRAINED_LOCATION;
      default: return null;
    }
  }

  public final int value;

  private Claim(int value) {
    this.value = value;
  }

  /**
   * Enum.valueOf throws IllegalArgumentException for an unknown name, so fromName("FOO") fails
   * rather than returning null.
   */
  public static Claim fromName(String name) {
    return Enum.valueOf(Claim.class, name);
  }
}
