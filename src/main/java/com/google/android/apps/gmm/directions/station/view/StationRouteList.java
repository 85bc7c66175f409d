/*
 * Supplies a list of directions info models, and StationRouteSection extends it with a heading, a
 * mode, a click holder and an icon.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public abstract interface StationRouteList
  extends ViewModel
{
  public abstract List<DirectionsInfoModel> getRoutes();
}
