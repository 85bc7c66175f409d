/*
 * Accepts an int exactly when PhotoSource.forNumber finds a constant, so 0 through 53 pass and 54
 * fails.
 */
package com.google.o.source;

import com.google.ag.bx;

final class PhotoSourceVerifier implements bx {
  public static final bx INSTANCE = new PhotoSourceVerifier();

  private PhotoSourceVerifier() {}

  @Override
  public final boolean a(int value) {
    if(PhotoSource.forNumber(value) != null) {
      return true;
    } else {
      return false;
    }
  }
}
