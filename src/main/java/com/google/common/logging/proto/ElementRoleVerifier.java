/*
 * Accepts a number exactly when ElementRole.forNumber gives a nonzero result, so a(2) is true and
 * a(3) is false.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class ElementRoleVerifier implements bx {
  public static final bx INSTANCE = new ElementRoleVerifier();

  private ElementRoleVerifier() {}

  @Override
  public final boolean a(int number) {
    return ElementRole.forNumber(number) != 0;
  }
}
