/*
 * Transit details with primary and secondary lists of entries, a day spinner with previous-day and
 * next-day actions, an item list, loading and expanded flags, and expand and collapse actions.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.viewmodel.cardmodel.ListEntry;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.en;

public abstract interface TransitDetailsModel
  extends di
{
  public abstract en<ListEntry> getPrimaryItems();
  
  public abstract en<ListEntry> getSecondaryItems();
  
  @f.a.a_2
  public abstract DaySpinnerModel getDaySpinner();
  
  public abstract Boolean isExpanded();
  
  public abstract Boolean isLoading();
  
  @f.a.a_2
  public abstract DirectionsItemListModel getItemList();
  
  public abstract dk onExpandClick();
  
  public abstract dk onCollapseClick();
  
  public abstract dk onPreviousDayClick();
  
  public abstract dk onNextDayClick();
}
