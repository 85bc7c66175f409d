/*
 * Holds a list of StationRouteSection items as a single view model.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public abstract interface StationListHolder
  extends ViewModel
{
  public abstract List<StationRouteSection> getItems();
}
