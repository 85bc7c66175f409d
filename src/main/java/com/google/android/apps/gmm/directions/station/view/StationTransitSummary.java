/*
 * Extends directions info with lines models, departures, a transit mode and a frequency flag.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.maps.proto.TransitMode;

import java.util.List;

public abstract interface StationTransitSummary
  extends DirectionsInfoModel
{
  public abstract List<StationLinesModel> getLinesInfo();
  
  public abstract List<StationDeparture> getDepartures();
  
  /**
   * isFrequent returns a primitive boolean, unlike the boxed Boolean flags in the other interfaces
   * of this package.
   */
  public abstract boolean isFrequent();
  
  public abstract TransitMode getTransitMode();
}
