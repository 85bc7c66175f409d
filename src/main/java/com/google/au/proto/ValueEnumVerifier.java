/*
 * Single shared instance whose a returns true exactly when ValueEnum.forNumber gives a non-null
 * result for the number.
 */
package com.google.au.proto;

final class ValueEnumVerifier implements com.google.ag.bx {
  private ValueEnumVerifier() {}

  @Override
  public final boolean a(int i) {
    boolean z = false;
    if (ValueEnum.forNumber(i) != null)
      z = true; 
    return z;
  }

  public static final com.google.ag.bx INSTANCE = new ValueEnumVerifier();
}
