/*
 * Maps raw transition numbers onto two constants and supplies the verifier built on that mapping.
 */
package com.google.android.apps.gmm.geofence.proto;

import com.google.ag.bx;

public final class TransitionTypes
{
  public static final int ENTER_VALUE = 1;
  private static final int EXIT_VALUE = 2;
  private static final int[] VALUES = { ENTER_VALUE, EXIT_VALUE };

  public static bx getVerifier()
  {
    return TransitionTypeVerifier.INSTANCE;
  }

  /**
   * 0 gives 1, and 1 gives 2 because case 1 falls out of the switch. Any other input, such as 3,
   * gives 0.
   */
  public static int toValue(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return 0;
    case 0:
      return ENTER_VALUE;
    case 1:
    }
    return EXIT_VALUE;
  }
}
