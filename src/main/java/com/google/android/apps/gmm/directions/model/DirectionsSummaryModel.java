/*
 * Summarizes a route as a row of selectable items through an item count, a selected index with a
 * setter, progress, color, icon, title and subtitle, and expanded and compact flags.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public abstract interface DirectionsSummaryModel
  extends di
{
  public abstract Boolean isSelected();
  
  public abstract Integer getSelectedIndex();
  
  public abstract Integer getItemCount();
  
  public abstract Integer getColor();
  
  public abstract Float getProgress();
  
  /**
   * Takes a primitive int, so unlike the Integer from getSelectedIndex it can never carry null.
   */
  public abstract void setSelectedIndex(int paramInt);
  
  /**
   * The click action takes the item index, so a single method serves every item position.
   */
  @f.a.a_2
  public abstract dk onItemClick(Integer paramInteger);
  
  public abstract Boolean isExpanded();
  
  public abstract Boolean isCompact();
  
  @f.a.a_2
  public abstract ag getIcon();
  
  @f.a.a_2
  public abstract CharSequence getTitle();
  
  @f.a.a_2
  public abstract CharSequence getSubtitle();
}
