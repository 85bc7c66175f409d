/*
 * Collects data about one trip or stop: legs, line color and name, trip, stop times, stop info,
 * route, color, alert, location, position, marker, subtitle, summary, view and a click Runnable.
 * Unlike most other interfaces in this package it extends no other interface. copyFrom is its only
 * method that is not a getter, and it takes another StationStatusInfo as its source.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.geo.RouteInfo;
import com.google.maps.proto.geo.StopInfo;
import com.google.maps.routing2.Address2;
import com.google.maps.proto.transit.RouteColor;
import com.google.maps.proto.transit.TripInfo;
import com.google.au.proto.TransitStopDetails;

import java.util.List;

import org.b.a.ah;

public abstract interface StationStatusInfo
{
  @f.a.a_2
  public abstract List<Address2> getLegs();
  
  /**
   * The line color is a boxed Integer and is separate from the RouteColor returned by getColor.
   */
  @f.a.a_2
  public abstract Integer getLineColor();
  
  @f.a.a_2
  public abstract String getLineName();
  
  @f.a.a_2
  public abstract TripInfo getTrip();
  
  @f.a.a_2
  public abstract Runnable getOnClick();
  
  @f.a.a_2
  public abstract TransitStopDetails getStopTimes();
  
  @f.a.a_2
  public abstract StopInfo getStopInfo();
  
  @f.a.a_2
  public abstract RouteInfo getRoute();
  
  @f.a.a_2
  public abstract RouteColor getColor();
  
  public abstract String getName();
  
  public abstract ah getTime();
  
  @f.a.a_2
  public abstract ItineraryShiftStatus getAlert();
  
  @f.a.a_2
  public abstract CoordinatePair getLocation();
  
  @f.a.a_2
  public abstract Integer getPosition();
  
  @f.a.a_2
  public abstract Polyline getMarker();
  
  @f.a.a_2
  public abstract String getSubtitle();
  
  public abstract CharSequence getSummary();
  
  public abstract DirectionsView getView();
  
  /**
   * The parameter is typed to the interface, so any implementation can be passed as the source.
   */
  public abstract void copyFrom(StationStatusInfo other);
}
