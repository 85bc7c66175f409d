/*
 * Int constants for view modes with a shifted lookup: forNumber maps 0 to MODE_SINGLE (1) and 1 to
 * MODE_MULTI (2), and returns 0 for anything else, for example 2.
 */
package com.google.maps.records;

import com.google.ag.bx;

public final class ViewModeFlags
{
  public static final int MODE_SINGLE;
  private static final int MODE_MULTI;
  private static final int[] VALUES;
  
  static
  {
    MODE_SINGLE = 1;
    MODE_MULTI = 2;
    VALUES = new int[] { MODE_SINGLE, MODE_MULTI };
  }
  
  public static bx internalGetVerifier()
  {
    return ViewModeFlagsVerifier.INSTANCE;
  }
  
  public static int forNumber(int value)
  {
    switch (value)
    {
    default: 
      return 0;
    case 0: 
      return MODE_SINGLE;
    case 1: 
      return MODE_MULTI;
    }
  }
}
