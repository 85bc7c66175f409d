/*
 * Accepts an int exactly when MediaType.forNumber finds a constant, so 0, 1 and 2 pass and 3
 * fails.
 */
package com.google.o.source;

import com.google.ag.bx;

final class MediaTypeVerifier implements bx {
  public static final bx INSTANCE = new MediaTypeVerifier();

  private MediaTypeVerifier() {}

  @Override
  public final boolean a(int value) {
    if(MediaType.forNumber(value) != null) {
      return true;
    } else {
      return false;
    }
  }
}
