/*
 * Accepts an int exactly when PromoType.fromNumber returns non-null for it. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.google.maps.entity;

final class PromoTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new PromoTypeVerifier();

  private PromoTypeVerifier() {}

  @Override
  public final boolean a(int number) {
    return PromoType.fromNumber(number) != null;
  }
}
