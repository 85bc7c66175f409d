/*
 * Enum of four transition kinds, each holding the wire number that a() returns.
 */
package com.google.android.apps.gmm.geofence.proto;

import com.google.ag.bv;

public enum TransitionType
  implements bv
{
  UNKNOWN(0),
  ENTER(1),
  EXIT(2),
  DWELL(3);

  private final int number;

  private TransitionType(int paramInt)
  {
    this.number = paramInt;
  }

  @Override
  public final int a()
  {
    return this.number;
  }

  /**
   * Numbers 0 to 3 map to their constant: case 3 leaves the switch and reaches the DWELL return.
   * Any other number yields null.
   */
  public static TransitionType fromNumber(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return null;
    case 0:
      return UNKNOWN;
    case 1:
      return ENTER;
    case 2:
      return EXIT;
    case 3:
    }
    return DWELL;
  }
}
