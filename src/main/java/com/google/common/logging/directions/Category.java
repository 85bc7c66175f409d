/*
 * Holds three category codes, 1 to 3, maps zero-based numbers onto them, and exposes a verifier
 * for valid numbers.
 */
package com.google.common.logging.directions;

/**
 *<p> This class is final and cannot be subclassed.
 *
 */
public final class Category
{
  
  
  
  public static final int FIRST = 1;
  
  
  
  public static final int SECOND = 2;
  
  
  
  public static final int THIRD = 3;
  
  
  private static final int[] VALUES = {FIRST, SECOND, THIRD};
  
  public static com.google.ag.bx getVerifier()
  {
    return CategoryVerifier.INSTANCE;
  }
  
  /**
   * Shifts by one: 0 gives FIRST (1) and 2 gives THIRD (3); any other input, negatives included,
   * gives 0.
   */
  public static int fromNumber(int number)
  {
    switch (number)
    {
    case 0: 
      return FIRST;
    case 1: 
      return SECOND;
    case 2: 
      return THIRD;
    }
    return 0;
  }
}
