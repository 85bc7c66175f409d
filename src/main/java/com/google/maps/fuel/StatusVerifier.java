/*
 * Singleton check accepting a number only when StatusValues.forNumber gives nonzero, that is 0, 1
 * or 2.
 */
package com.google.maps.fuel;

final class StatusVerifier
  implements com.google.ag.bx
{
  public static final com.google.ag.bx INSTANCE = new StatusVerifier();

  private StatusVerifier()
  {
  }

  @Override
  public final boolean a(int number)
  {
    return StatusValues.forNumber(number) != 0;
  }
}
