/*
 * Accepts an int only when BannerStyle.fromIndex maps it to a nonzero code, so 0, 1 and 2 pass and
 * 3 fails.
 */
package com.google.maps.entity;

final class BannerStyleVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new BannerStyleVerifier();

  private BannerStyleVerifier() {}

  @Override
  public final boolean a(int number) {
    return BannerStyle.fromIndex(number) != 0;
  }
}
