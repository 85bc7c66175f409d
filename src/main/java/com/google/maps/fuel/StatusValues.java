/*
 * Maps incoming numbers 0, 1 and 2 to PARTIAL 1, FAILED 2 and OK 3, with 0 meaning no match, and
 * exposes the verifier built on it.
 */
package com.google.maps.fuel;

public final class StatusValues
{
  public static final int STATUS_OK = 3;
  private static final int STATUS_PARTIAL = 1;
  private static final int STATUS_FAILED = 2;
  private static final int[] VALUES = { STATUS_PARTIAL, STATUS_FAILED, STATUS_OK };

  public static com.google.ag.bx getStatusVerifier()
  {
    return StatusVerifier.INSTANCE;
  }

  /**
   * Case 2 has no body and falls out to return STATUS_OK, so forNumber(2) is 3.
   */
  public static int forNumber(int number)
  {
    switch (number)
    {
    default:
      return 0;
    case 0:
      return STATUS_PARTIAL;
    case 1:
      return STATUS_FAILED;
    case 2:
    }
    return STATUS_OK;
  }
}
