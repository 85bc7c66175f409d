/*
 * Builds the tabbed menu from a RouteSegmentList by filling two parallel collections: one of page
 * view models and one of MenuTab headers, each header carrying the index of its page. An optional
 * offerings controller takes the first page and index 0. All tabs share one SelectedTabChecker
 * bound to this model, so their selection is read from the model's selectedPosition when asked,
 * not fixed at construction.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuTab;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuTabsModel;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsController2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.fuel.RouteSegmentGroup;
import com.google.maps.fuel.RouteSegmentList;
import com.google.maps.fuel.TransitLine;

import java.util.Iterator;
import java.util.List;

public final class MenuTabsModelImpl extends SlidingTabModelImpl
  implements MenuTabsModel
{
  private final List<di> tabItems;
  private final boolean tabsVisible;
  private final List<MenuTab> tabs;
  
  public MenuTabsModelImpl(RouteSegmentList paramRouteSegmentList, @f.a.a_2 OfferingsController2 paramOfferingsController, boolean paramBoolean)
  {
    tabsVisible = paramBoolean;
    // The checker keeps this model and reads selectedPosition only later, when isSelected is
    // called.
    SelectedTabChecker localSelectedTabChecker = new SelectedTabChecker(this);
    eh localeh1 = new eo();
    eh localeh2 = new eo();
    List localList = paramRouteSegmentList.segments;
    int i;
    if (paramOfferingsController != null)
    {
      localeh1.b(paramOfferingsController);
      String localTitle = paramOfferingsController.context.getString(R.string.OFFERING_MENU_DISH_TITLE);
      localeh2.b(new MenuTabImpl(localSelectedTabChecker, localTitle, 0));
      // i is the next tab index; starting at 1 here keeps the controller tab at 0 and shifts every
      // data tab up by one.
      i = 1;
    }
    else
    {
      i = 0;
    }
    // A single group gets one tab per line; otherwise one tab per group.
    if (localList.size() == 1)
    {
      // Example: with a controller and one group of three lines, the tabs get indices 0 to 3, and
      // the pages are the controller followed by three MenuCategoryImpl. A list with zero groups
      // takes the else branch and adds no data pages.
      Iterator localIterator = ((RouteSegmentGroup)localList.get(0)).segments.iterator();
      while (localIterator.hasNext())
      {
        TransitLine localTransitLine = (TransitLine)localIterator.next();
        localeh1.b(new MenuCategoryImpl(localTransitLine));
        localeh2.b(new MenuTabImpl(localSelectedTabChecker, localTransitLine.name, i));
        i += 1;
      }
    }
    else
    {
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        RouteSegmentGroup localRouteSegmentGroup = (RouteSegmentGroup)localIterator.next();
        localeh1.b(new MenuSectionListImpl(localRouteSegmentGroup));
        localeh2.b(new MenuTabImpl(localSelectedTabChecker, localRouteSegmentGroup.name, i));
        i += 1;
      }
    }
    tabItems = ((en)localeh1.a());
    tabs = ((en)localeh2.a());
  }
  
  @Override
  public final List<MenuTab> getTabs()
  {
    return tabs;
  }
  
  @Override
  public final List<di> getTabItems()
  {
    return tabItems;
  }
  
  @Override
  public final Boolean getTabsVisible()
  {
    return Boolean.valueOf(tabsVisible);
  }
}
