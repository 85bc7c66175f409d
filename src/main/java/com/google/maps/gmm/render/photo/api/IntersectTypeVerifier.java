/*
 * Accepts a number only when IntersectType.forNumber finds a constant, so 8 passes while 3 and 32
 * fail.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bx;

final class IntersectTypeVerifier implements bx {
  private IntersectTypeVerifier() {}

  @Override
  public final boolean a(int number) {
    return IntersectType.forNumber(number) != null;
  }

  public static final bx INSTANCE = new IntersectTypeVerifier();
;
}
