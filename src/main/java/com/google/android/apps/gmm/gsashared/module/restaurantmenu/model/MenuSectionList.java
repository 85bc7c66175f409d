/*
 * Contract for a page listing categories; NestedScrollLayout binds it and reads getCategories.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.model;

import com.google.android.libraries.curvular.di;

import java.util.List;

public abstract interface MenuSectionList extends di
{
  public abstract List<MenuCategory> getCategories();
}
