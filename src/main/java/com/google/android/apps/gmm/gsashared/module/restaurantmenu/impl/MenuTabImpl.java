/*
 * Holds one tab's title and position. Selection is not stored but asked of the shared TabSelector
 * on each isSelected call, so it follows whatever index is selected at that moment.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl;

import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuTab;

public final class MenuTabImpl
  implements MenuTab
{
  private final int index;
  private final TabSelector tabSelector;
  private final String title;
  
  MenuTabImpl(TabSelector paramTabSelector, String paramString, int paramInt)
  {
    tabSelector = paramTabSelector;
    title = paramString;
    index = paramInt;
  }
  
  @Override
  public final String getTitle()
  {
    return title;
  }
  
  @Override
  public final Boolean isSelected()
  {
    return Boolean.valueOf(tabSelector.isSelected(index));
  }
}
