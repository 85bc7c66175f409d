/*
 * Accepts a number only when Mode.fromNumber maps it to nonzero, so exactly 0, 1 and 2 pass.
 */
package com.google.common.logging.directions;

final class ModeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ModeVerifier();
  
  private ModeVerifier() {}
  
  @Override
  public final boolean a(int number) {
    return Mode.fromNumber(number) != 0;
  }
}
