/*
 * Accepts a number exactly when AddressDefaults.forNumber returns a non-null value for it.
 */
package com.google.maps.entity;

final class LayerKindVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new LayerKindVerifier();

  private LayerKindVerifier() {}

  @Override
  public final boolean a(int number) {
    return AddressDefaults.forNumber(number) != null;
  }
}
