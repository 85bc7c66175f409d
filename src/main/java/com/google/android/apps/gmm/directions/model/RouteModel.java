/*
 * One route's model. It ties together the route details, transit details card, transit card,
 * summary and trip card, with a route click action and selected and expanded flags. Logging
 * parameters are produced for each event code passed to getLoggingParams.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsCardModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;

public abstract interface RouteModel
  extends di
{
  public abstract Ue3LoggingParams getLoggingParams(aq paramEventCode);
  
  public abstract RouteDetailsModel getRouteDetails();
  
  @f.a.a_2
  public abstract TransitDetailsCardModel getTransitDetailsCard();
  
  @f.a.a_2
  public abstract TransitCardModel getTransitCard();
  
  @f.a.a_2
  public abstract DirectionsSummaryModel getSummary();
  
  @f.a.a_2
  public abstract TripCardModel getTripCard();
  
  public abstract dk onRouteClick();
  
  public abstract Boolean isSelected();
  
  public abstract Boolean isExpanded();
}
