/*
 * Accepts a number when ViewType.forNumber maps it to a nonzero code, so 0 to 2 pass.
 */
package com.google.common.logging.event;

import com.google.ag.bx;

final class ViewTypeVerifier implements bx {
  public static final bx INSTANCE = new ViewTypeVerifier();

  private ViewTypeVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return ViewType.forNumber(i) != 0;
  }
}
