/*
 * Contract for a named category holding a list of dishes; MenuCategoryImpl builds one from a
 * TransitLine.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.model;

import com.google.android.libraries.curvular.di;

import java.util.List;

public abstract interface MenuCategory extends di
{
  public abstract String getName();
  
  public abstract List<MenuDish> getDishes();
}
