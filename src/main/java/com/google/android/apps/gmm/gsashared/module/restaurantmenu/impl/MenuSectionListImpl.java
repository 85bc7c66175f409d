/*
 * Turns a RouteSegmentGroup into a list of categories, one MenuCategoryImpl per TransitLine in the
 * group's segments, in segment order. The list is built once in the constructor, and every
 * getCategories call returns that same object.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl;

import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuCategory;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuSectionList;
import com.google.maps.fuel.RouteSegmentGroup;
import com.google.maps.fuel.TransitLine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MenuSectionListImpl
  implements MenuSectionList
{
  private final List<MenuCategory> categories;
  
  public MenuSectionListImpl(RouteSegmentGroup paramRouteSegmentGroup)
  {
    String localName = paramRouteSegmentGroup.name;
    List localList = paramRouteSegmentGroup.segments;
    ArrayList localArrayList = new ArrayList();
    // An empty segments list gives an empty category list; a null one throws NullPointerException
    // here.
    Iterator localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      TransitLine localTransitLine = (TransitLine)localIterator.next();
      localArrayList.add(new MenuCategoryImpl(localTransitLine));
    }
    categories = localArrayList;
  }
  
  @Override
  public final List<MenuCategory> getCategories()
  {
    return categories;
  }
}
