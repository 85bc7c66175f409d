/*
 * Holds three mode codes, 1 to 3, and maps zero-based numbers onto them; ONE stays private.
 */
package com.google.common.logging.directions;

/**
 *<p> This class is final and cannot be subclassed.
 *
 */
public final class Mode
{
  
  
  
  private static final int ONE = 1;
  
  
  
  public static final int TWO = 2;
  
  
  
  public static final int THREE = 3;
  
  
  private static final int[] VALUES = {ONE, TWO, THREE};
  
  public static com.google.ag.bx getVerifier()
  {
    return ModeVerifier.INSTANCE;
  }
  
  /**
   * 0 gives ONE (1), 1 gives TWO (2) and 2 gives THREE (3); anything else, negatives included,
   * gives 0.
   */
  public static int fromNumber(int number)
  {
    switch (number)
    {
    case 0: 
      return ONE;
    case 1: 
      return TWO;
    case 2: 
      return THREE;
    }
    return 0;
  }
}
