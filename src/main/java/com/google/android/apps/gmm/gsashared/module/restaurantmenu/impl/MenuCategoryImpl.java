/*
 * Adapts one TransitLine into a menu category. The line's name becomes the category name, and each
 * of its stop collections is wrapped, in order, as a MenuDishImpl. The dish list is built once in
 * the constructor, so every getDishes call returns the same list object.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl;

import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuCategory;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuDish;
import com.google.maps.fuel.TransitLine;
import com.google.maps.fuel.TransitStopCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MenuCategoryImpl
  implements MenuCategory
{
  private final List<MenuDish> dishes;
  private final String name;
  
  public MenuCategoryImpl(TransitLine paramTransitLine)
  {
    name = paramTransitLine.name;
    List localList = paramTransitLine.stopCollections;
    ArrayList localArrayList = new ArrayList();
    // A null stopCollections would throw NullPointerException at iterator(); an empty one gives an
    // empty dish list.
    Iterator localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      TransitStopCollection localTransitStopCollection = (TransitStopCollection)localIterator.next();
      localArrayList.add(new MenuDishImpl(localTransitStopCollection));
    }
    dishes = localArrayList;
  }
  
  @Override
  public final String getName()
  {
    return name;
  }
  
  @Override
  public final List<MenuDish> getDishes()
  {
    return dishes;
  }
}
