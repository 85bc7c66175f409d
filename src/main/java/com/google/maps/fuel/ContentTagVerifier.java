/*
 * Singleton that accepts a number when ContentTag.forNumber gives nonzero, which holds only for 0
 * through 23.
 */
package com.google.maps.fuel;

final class ContentTagVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ContentTagVerifier();
  private ContentTagVerifier() {}

  @Override
  public final boolean a(int number) {
    return ContentTag.forNumber(number) != 0;
  }
}
