/*
 * Holds per-child layout data for a MainLayout: the owning layout, a fixed index, and mutable
 * offset, weight, gravity and child view.
 */
package com.google.android.apps.gmm.base.layout;

import android.view.View;

final class ChildLayoutInfo
{
  public final MainLayout owner;
  public final int index;
  public float offset;
  public float weight;
  public int gravity;
  public View child;
  
  public ChildLayoutInfo(MainLayout paramMainLayout, int paramInt)
  {
    owner = paramMainLayout;
    index = paramInt;
  }
}
