/*
 * Contract for the tabbed menu on top of SlidingTabModel: tab headers from getTabs, their matching
 * pages from getTabItems, and a deprecated visibility flag.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.model;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;
import com.google.android.libraries.curvular.di;

import java.util.List;

public abstract interface MenuTabsModel extends SlidingTabModel
{
  @Deprecated
  public abstract Boolean getTabsVisible();
  
  public abstract List<MenuTab> getTabs();
  
  public abstract List<di> getTabItems();
}
