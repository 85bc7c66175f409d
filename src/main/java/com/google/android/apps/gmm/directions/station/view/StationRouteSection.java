/*
 * A route list with an optional heading and icon, a click holder and a transit value.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.TransitDuration;

public abstract interface StationRouteSection
  extends StationRouteList
{
  @f.a.a_2
  public abstract CharSequence getHeading();
  
  /**
   * Although it is named getTransitMode, this returns TransitDuration, not the TransitMode proto
   * used by StationDirectionsSection and StationTransitSummary.
   */
  public abstract TransitDuration getTransitMode();
  
  public abstract DefaultInstanceHolder getClickAction();
  
  @f.a.a_2
  public abstract IconConfig getIconInfo();
}
