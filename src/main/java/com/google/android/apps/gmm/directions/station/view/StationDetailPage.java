/*
 * Pairs a station's name with its agency information as a detail page view model.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.libraries.curvular.ViewModel;

public abstract interface StationDetailPage
  extends ViewModel
{
  public abstract StationAgencyInfo getAgency();
  
  public abstract String getName();
}
