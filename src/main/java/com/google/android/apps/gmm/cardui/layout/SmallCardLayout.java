/*
 * A BaseCardLayout that reports a span count of 3 and a layout id of 104.
 */
package com.google.android.apps.gmm.cardui.layout;

public class SmallCardLayout
  extends BaseCardLayout
{
  @Override
  protected final int getSpanCount()
  {
    return 3;
  }

  @Override
  public final int getLayoutId()
  {
    return 104;
  }
}
