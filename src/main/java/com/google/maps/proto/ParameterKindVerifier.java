/*
 * True only where ParameterKind.forNumber is nonzero, so 2 passes and 3 fails.
 */
package com.google.maps.proto;

final class ParameterKindVerifier implements com.google.ag.bx {
  private ParameterKindVerifier() {}

  @Override
  public final boolean a(int number) {
    return ParameterKind.forNumber(number) != 0;
  }

  public static final com.google.ag.bx INSTANCE = new ParameterKindVerifier();
}
