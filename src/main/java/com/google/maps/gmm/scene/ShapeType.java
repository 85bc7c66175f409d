/*
 * Defines three numbered shape kinds, 0 to 2, maps numbers back to constants, and supplies a
 * verifier that accepts exactly those numbers.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ShapeType implements bv {
  UNKNOWN_TYPE(0),
  TODO_LIST(1),
  RED_STRIPES(2);
  
  private final int number;

  @Override // com.google.ag.bv
  public final int a() {
    return this.number;
  }

  /**
   * An unknown number gives null rather than an exception; for example, forNumber(3) returns null.
   */
  public static ShapeType forNumber(int i) {
    if (i == 0) {
      return UNKNOWN_TYPE;
    }
    if (i == 1) {
      return TODO_LIST;
    }
    if (i != 2) {
      return null;
    }
    return RED_STRIPES;
  }

  /**
   * Returns the same shared verifier on every call.
   */
  public static bx valueVerifier() {
    return ShapeTypeVerifier.INSTANCE;
  }

  private ShapeType(int i) {
    this.number = i;
  }
}
