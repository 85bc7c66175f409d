/*
 * Accepts exactly the numbers that RouteType.forNumber maps to a nonzero constant, namely 0, 1 and
 * 2.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class RouteTypeValidator implements bx {

  public static final bx INSTANCE = new RouteTypeValidator();

  private RouteTypeValidator() {}

  @Override
  public final boolean a(int number) {
    return RouteType.forNumber(number) != 0;
  }
}
