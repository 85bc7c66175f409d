/*
 * A directions list item that describes one route's details: icon, title, subtitle, detail and
 * duration text, step count, transit flag, travel mode, place info and info sheet state, with
 * details and collapse actions.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.logging.aq;
import com.google.maps.protos.geo.travel.TravelMode;

public abstract interface RouteDetailsModel
  extends DirectionsItemModel
{
  public abstract Boolean isExpanded();
  
  @f.a.a_2
  public abstract ag getIcon();
  
  @f.a.a_2
  public abstract String getTitle();
  
  @f.a.a_2
  public abstract String getSubtitle();
  
  @f.a.a_2
  public abstract String getDetailText();
  
  @f.a.a_2
  public abstract String getDurationText();
  
  public abstract dk onDetailsClick();
  
  public abstract Integer getStepCount();
  
  public abstract Boolean isTransit();
  
  public abstract dk onCollapseClick();
  
  @f.a.a_2
  public abstract DetailsModel getPlaceInfo();
  
  /**
   * Logging parameters are built for each event code passed in, so one model gives different
   * parameters for different events.
   */
  public abstract Ue3LoggingParams getLoggingParams(aq paramEventCode);
  
  /**
   * Returns one of the six InfoSheetState constants, the same enum that TripCardModel exposes.
   */
  public abstract InfoSheetState getInfoSheetState();
  
  @f.a.a_2
  public abstract TravelMode getTravelMode();
}
