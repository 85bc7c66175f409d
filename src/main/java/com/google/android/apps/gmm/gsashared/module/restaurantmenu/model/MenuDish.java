/*
 * Contract for a dish with a name, description, price and options; MenuDishImpl fills them from a
 * TransitStopCollection.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.model;

import com.google.android.libraries.curvular.di;

import java.util.List;

public abstract interface MenuDish extends di
{
  @f.a.a_2 public abstract String getPrice();
  
  public abstract String getName();
  
  @f.a.a_2 public abstract String getDescription();
  
  public abstract List<MenuOption> getOptions();
}
