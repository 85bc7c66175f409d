/*
 * Describes one option control: visible, enabled, selected, expandable and primary flags, a click
 * holder, an optional title and URL, and a StationTabs instance.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public abstract interface StationOptions
  extends ViewModel
{
  public abstract Boolean isVisible();
  
  public abstract Boolean isEnabled();
  
  public abstract Boolean isSelected();
  
  public abstract Boolean isExpandable();
  
  /**
   * Through getTabs an option reaches StationTabs, and from there the list of
   * StationDirectionsSection items.
   */
  public abstract StationTabs getTabs();
  
  public abstract DefaultInstanceHolder getClickAction();
  
  @f.a.a_2
  public abstract CharSequence getTitle();
  
  @f.a.a_2
  public abstract String getUrl();
  
  public abstract Boolean isPrimary();
}
