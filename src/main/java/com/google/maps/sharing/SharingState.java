/*
 * Pairs sharing-state constants with the numbers 0 to 3: a() reads a constant's number, and
 * forNumber turns a number back into its constant, returning null outside that range, for example
 * for 4.
 */
package com.google.maps.sharing;

import com.google.ag.bv;
import com.google.ag.bx;

public enum SharingState
  implements bv
{
  UNKNOWN_SHARING_STATE(0),  PRIVATE(1),  SHARED(2),  PUBLISHED(3);
  
  public final int number;
  
  @Override
  public final int a()
  {
    return number;
  }
  
  public static SharingState forNumber(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 0: 
      return UNKNOWN_SHARING_STATE;
    case 1: 
      return PRIVATE;
    case 2: 
      return SHARED;
    case 3: 
      return PUBLISHED;
    }
  }
  
  public static bx internalGetVerifier()
  {
    return SharingStateVerifier.INSTANCE;
  }
  
  private SharingState(int number)
  {
    this.number = number;
  }
}
