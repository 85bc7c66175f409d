/*
 * Accepts a number exactly when LoggedEnum.forNumber returns a non-null result for it.
 */
package com.google.common.logging.directions;

final class LoggedEnumVerifier implements com.google.ag.bx {
  private LoggedEnumVerifier() {}

  public static final com.google.ag.bx
      INSTANCE = new LoggedEnumVerifier();

  @Override
  public final boolean a(int number) {
    return LoggedEnum.forNumber(number) != null;
  }
}
