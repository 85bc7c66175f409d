/*
 * Contract for one dish option with a label and price; MenuOptionImpl fills them from a
 * TransitStop.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.model;

import com.google.android.libraries.curvular.di;

public abstract interface MenuOption extends di
{
  @f.a.a_2 public abstract String getPrice();
  
  public abstract String getLabel();
}
