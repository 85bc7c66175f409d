/*
 * Extends the transit list with a heading, separate departure and arrival lists, stops, transfers,
 * an expanded flag, a transit mode, logging parameters and an optional fragment host.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.maps.proto.TransitMode;

import java.util.List;

public abstract interface StationDirectionsSection
  extends StationTransitList
{
  public abstract CharSequence getHeading();
  
  public abstract List<StationDeparture> getDepartures();
  
  public abstract List<StationDeparture> getArrivals();
  
  public abstract Boolean isExpanded();
  
  public abstract Ue3LoggingParams getLogEvent();
  
  @f.a.a_2
  public abstract StationFragmentHost getFragmentHost();
  
  public abstract List<StationHeaderView> getStops();
  
  public abstract List<StationTransitSummary> getTransfers();
  
  /**
   * This returns the TransitMode proto, whereas StationRouteSection's getTransitMode returns a
   * TransitDuration.
   */
  public abstract TransitMode getTransitMode();
}
