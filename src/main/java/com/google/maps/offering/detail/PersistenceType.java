/*
 * Enumerates persistence types with wire numbers 0 to 3, turns numbers back into constants with
 * fromNumber, and exposes a verifier built on it.
 */
package com.google.maps.offering.detail;

import com.google.ag.bv;
import com.google.ag.bx;

public enum PersistenceType implements bv {
  UNKNOWN_PERSISTENCE(0),
  PERSISTENT(1),
  TEMPORAL(2),
  JOURNEY(3),
  ;

  public final int number;

  PersistenceType(int number) {
    this.number = number;
  }

  @Override
  public final int a() {
    return this.number;
  }

  public static PersistenceType fromNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN_PERSISTENCE;
      case 1:
        return PERSISTENT;
      case 2:
        return TEMPORAL;
      case 3:
        return JOURNEY;
      default:
        // Numbers outside 0 to 3, such as 4 or -1, yield null rather than an exception, and the
        // verifier reads that as false.
        return null;
    }
  }

  public static bx getVerifier() {
    return PersistenceTypeVerifier.instance;
  }

}
