/*
 * Records the cheapest stroke insertion positions found so far, with their cost.
 */
package com.google.android.apps.gmm.map.internal.style;

final class BestInsertion
{
  public int bestCost = 0x7fffffff;
  public final int indices[];

  
  BestInsertion(int i)
  {
    indices = new int[i];
  }
}
