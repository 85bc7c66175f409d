/*
 * Accepts exactly the numbers 0 to 2, the ones NavigationType.forNumber maps to a nonzero code.
 */
package com.google.common.logging.event;

import com.google.ag.bx;

final class NavigationTypeVerifier implements bx {
  public static final bx INSTANCE = new NavigationTypeVerifier();

  private NavigationTypeVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return NavigationType.forNumber(i) != 0;
  }
}
