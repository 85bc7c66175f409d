/*
 * One selectable route entry: an optional name and click callback, the route's directions info,
 * logging parameters and a selected flag.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

public abstract interface StationRouteItem
  extends ViewModel
{
  @f.a.a_2
  public abstract String getRouteName();
  
  /**
   * The callback is typed to StationRouteItem, the same type StationLineGroup returns from
   * getLines.
   */
  @f.a.a_2
  public abstract ViewModelViewCallback<StationRouteItem> getClickAction();
  
  public abstract DirectionsInfoModel getRoute();
  
  public abstract Ue3LoggingParams getLogEvent();
  
  public abstract Boolean isSelected();
}
