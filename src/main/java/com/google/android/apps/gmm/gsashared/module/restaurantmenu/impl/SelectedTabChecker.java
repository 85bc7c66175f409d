/*
 * Answers whether a tab index is the selected one by comparing it, at call time, with the owning
 * MenuTabsModelImpl's selectedPosition.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl;

final class SelectedTabChecker
  implements TabSelector
{
  private final MenuTabsModelImpl tabsModel;
  
  SelectedTabChecker(MenuTabsModelImpl paramMenuTabsModelImpl)
  {
    tabsModel = paramMenuTabsModelImpl;
  }
  
  @Override
  public final boolean isSelected(int paramInt)
  {
    return tabsModel.selectedPosition == paramInt;
  }
}
