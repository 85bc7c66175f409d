/*
 * View model contract for one popup entry: a label, an optional icon that may be null, and a click
 * handler returning DefaultInstanceHolder.
 */
package com.google.android.apps.gmm.explore.visual.popup.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/** ViewModel for a popup menu item. */
public interface MenuItemModel extends ViewModel {
  public abstract CharSequence getLabel();

  @Nullable
  public abstract DrawableValue getIcon();

  public abstract DefaultInstanceHolder onClick();
}
