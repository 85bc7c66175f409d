/*
 * Pairs media-kind constants with the numbers 0 to 4: a() reads a constant's number, and forNumber
 * turns a number back into its constant, returning null outside 0 to 4, for example for 5.
 */
package com.google.maps.media;

import com.google.ag.bv;
import com.google.ag.bx;

public enum MediaType
  implements bv
{
  UNKNOWN(0),  TOUR(1),  PANO(2),  PHOTO(3),  VIDEO(4);
  
  public final int number;
  
  @Override
  public final int a()
  {
    return number;
  }
  
  public static MediaType forNumber(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 0: 
      return UNKNOWN;
    case 1: 
      return TOUR;
    case 2: 
      return PANO;
    case 3: 
      return PHOTO;
    case 4: 
      return VIDEO;
    }
  }
  
  public static bx internalGetVerifier()
  {
    return MediaTypeVerifier.INSTANCE;
  }
  
  private MediaType(int number)
  {
    this.number = number;
  }
}
