/*
 * Checks an int against ShapeType: true for 0, 1 and 2, false for anything else, such as -1 or 3.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bx;

final class ShapeTypeVerifier implements bx {
  public static final bx INSTANCE = new ShapeTypeVerifier();

  private ShapeTypeVerifier() {
  }

  @Override // com.google.ag.bx
  public final boolean a(int i) {
    // Relies on forNumber returning null for unknown numbers.
    return ShapeType.forNumber(i) != null;
  }
}
