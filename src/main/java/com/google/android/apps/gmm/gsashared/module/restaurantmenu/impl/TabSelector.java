/*
 * Lets a tab ask whether its index is currently selected.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.impl;

public abstract interface TabSelector
{
  public abstract boolean isSelected(int paramInt);
}
