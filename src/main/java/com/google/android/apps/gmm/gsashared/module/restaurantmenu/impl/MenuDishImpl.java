/*
 * Presents a TransitStopCollection as a menu dish: shortName is the name, longName the
 * description, the identifier's value the price, and each stop becomes a MenuOptionImpl. Nothing
 * is cached, so every getter reads the wrapped collection at call time.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl;

import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuDish;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuOption;
import com.google.maps.fuel.StopIdentifier;
import com.google.maps.fuel.TransitStop;
import com.google.maps.fuel.TransitStopCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MenuDishImpl
  implements MenuDish
{
  private final TransitStopCollection dish;
  
  MenuDishImpl(TransitStopCollection paramTransitStopCollection)
  {
    dish = paramTransitStopCollection;
  }
  
  @Override
  public final List<MenuOption> getOptions()
  {
    List localList = dish.stops;
    // A new list of fresh wrappers is built on each call, so two calls give equal content in
    // different list objects.
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      TransitStop localTransitStop = (TransitStop)localIterator.next();
      localArrayList.add(new MenuOptionImpl(localTransitStop));
    }
    return localArrayList;
  }
  
  @Override
  public final String getName()
  {
    return dish.shortName;
  }
  
  @Override
  @f.a.a_2
  public final String getDescription()
  {
    return dish.longName;
  }
  
  @Override
  @f.a.a_2
  public final String getPrice()
  {
    StopIdentifier localStopIdentifier = dish.identifier;
    // A null identifier falls back to StopIdentifier.defaultInstance, so the price is that
    // instance's value instead of a NullPointerException.
    return (localStopIdentifier == null ? StopIdentifier.defaultInstance : localStopIdentifier).value;
  }
}
