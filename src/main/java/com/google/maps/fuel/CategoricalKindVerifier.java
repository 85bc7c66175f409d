/*
 * Accepts an int only when CategoricalKind.forNumber gives a nonzero result, so 0 to 3 pass and
 * every other value fails.
 */
package com.google.maps.fuel;

final class CategoricalKindVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = (com.google.ag.bx) new CategoricalKindVerifier();

  private CategoricalKindVerifier() {}

  @Override
  public final boolean a(int value) {
    boolean result = true;
    if (CategoricalKind.forNumber(value) == 0) {
      result = false;
    }

    return result;
  }
}
