/*
 * Singleton check that accepts a number only when ModeValues3.forNumber maps it to nonzero, that
 * is 0 to 2.
 */
package com.google.maps.fuel;

final class ModeVerifier
  implements com.google.ag.bx
{
  public static final com.google.ag.bx INSTANCE = new ModeVerifier();

  private ModeVerifier()
  {
  }

  @Override
  public final boolean a(int number)
  {
    return ModeValues3.forNumber(number) != 0;
  }
}
