/*
 * Accepts a number exactly when ExtraInfoType.forNumber returns a non-null constant for it.
 */
package com.google.maps.entity;

final class MapOptionVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new MapOptionVerifier();

  private MapOptionVerifier() {}

  @Override
  public final boolean a(int number) {
    return ExtraInfoType.forNumber(number) != null;
  }
}
