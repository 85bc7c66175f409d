/*
 * Singleton check that is true only when Status2.forNumber is nonzero, so 0 to 4 pass and 5 fails.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bx;

final class StatusVerifier implements bx {
  public static final bx INSTANCE = new StatusVerifier();

  private StatusVerifier() {
  }

  @Override
  public final boolean a(int number) {
    int status = Status2.forNumber(number);
    boolean valid = status != 0 ? true : false;
    return valid;
  }
}
