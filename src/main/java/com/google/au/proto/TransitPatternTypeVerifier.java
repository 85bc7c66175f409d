/*
 * Accepts exactly the numbers TransitPatternType.fromNumber recognises, 0 and 1, through one
 * shared instance.
 */
package com.google.au.proto;

final class TransitPatternTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new TransitPatternTypeVerifier();

  private TransitPatternTypeVerifier() {}

  @Override
  public final boolean a(int i) {
    return TransitPatternType.fromNumber(i) != null;
  }
}
