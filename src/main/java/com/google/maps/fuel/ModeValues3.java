/*
 * Maps incoming numbers 0, 1 and 2 to modes 1, 2 and 3, with 0 meaning no match, and exposes the
 * verifier built on it.
 */
package com.google.maps.fuel;

public final class ModeValues3
{
  public static final int MODE_FAST = 1;
  private static final int MODE_BALANCED = 2;
  private static final int MODE_ECO = 3;
  private static final int[] VALUES = { MODE_FAST, MODE_BALANCED, MODE_ECO };

  public static com.google.ag.bx getModeVerifier()
  {
    return ModeVerifier.INSTANCE;
  }

  /**
   * Case 2 has no body and drops to the final return, so forNumber(2) is 3.
   */
  public static int forNumber(int number)
  {
    switch (number)
    {
    default:
      return 0;
    case 0:
      return 1;
    case 1:
      return 2;
    case 2:
    }
    return 3;
  }
}
