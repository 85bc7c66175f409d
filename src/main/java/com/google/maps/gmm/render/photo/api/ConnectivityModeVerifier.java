/*
 * Accepts a number only when ConnectivityMode.forNumber maps it to a nonzero mode, so 0 to 6 pass
 * and 7 fails.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bx;

final class ConnectivityModeVerifier implements bx {
  public static final bx INSTANCE = new ConnectivityModeVerifier();

  @Override
  public final boolean a(int number) {
    return ConnectivityMode.forNumber(number) != 0;
  }

  private ConnectivityModeVerifier() {}
;
}
