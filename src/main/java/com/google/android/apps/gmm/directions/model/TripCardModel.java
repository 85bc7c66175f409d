/*
 * Trip card with a title, an InfoSheetState, and expanded and visible flags, returned by
 * RouteModel.getTripCard.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.di;

public abstract interface TripCardModel
  extends di
{
  public abstract InfoSheetState getInfoSheetState();
  
  public abstract Boolean isExpanded();
  
  @f.a.a_2
  public abstract String getTitle();
  
  public abstract Boolean isVisible();
}
