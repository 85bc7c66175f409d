/*
 * Contract for one tab header: its title and whether it is selected right now.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.model;

import com.google.android.libraries.curvular.di;

public abstract interface MenuTab extends di
{
  public abstract String getTitle();
  
  public abstract Boolean isSelected();
}
