package com.google.android.apps.gmm.base.layout;

import android.view.View;

/** A card whose layout can be observed with {@link LayoutListener}s. */
public interface LayoutCard {

  /**
   * The interface gives this int no unit or range.
   */
  public int getOffset();

  public View getView();

  public boolean isExpanded();

  /**
   * Adds a layout listener to the card.
   */
  public void addListener(LayoutListener listener);

  /**
   * Removes a layout listener.
   */
  public void removeListener(LayoutListener listener);
}
