/*
 * Accepts an int only when ViewOption.fromIndex gives a nonzero code: 0, 1 and 3 through 6 pass,
 * while 2 and 7 fail.
 */
package com.google.maps.entity;

final class ViewOptionVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ViewOptionVerifier();

  private ViewOptionVerifier() {}

  @Override
  public final boolean a(int number) {
    return ViewOption.fromIndex(number) != 0;
  }
}
