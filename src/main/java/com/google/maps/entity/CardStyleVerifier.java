/*
 * Accepts an int only when CardStyle.fromIndex gives a nonzero code, so exactly 0 and 1 pass and 2
 * already fails.
 */
package com.google.maps.entity;

final class CardStyleVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new CardStyleVerifier();

  private CardStyleVerifier() {}

  @Override
  public final boolean a(int number) {
    return CardStyle.fromIndex(number) != 0;
  }
}
