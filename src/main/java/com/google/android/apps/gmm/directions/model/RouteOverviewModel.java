/*
 * Overview of one route page, reached through RoutePageModel.getOverview. It reports loading,
 * empty, error and offline states, has separate flags for showing the start page and the route
 * list, and links to the route, its list, directions and naming models.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.libraries.curvular.di;

public abstract interface RouteOverviewModel
  extends di
{
  public abstract Boolean isLoading();
  
  public abstract Boolean isEmpty();
  
  public abstract Boolean isError();
  
  public abstract Boolean isOffline();
  
  public abstract Boolean isStartPageVisible();
  
  public abstract Boolean isRouteListVisible();
  
  @f.a.a_2
  public abstract StartPageModel getStartPage();
  
  @f.a.a_2
  public abstract RouteListModel getRouteList();
  
  @f.a.a_2
  public abstract RouteModel getRouteModel();
  
  @f.a.a_2
  public abstract DirectionsViewModel getDirectionsViewModel();
  
  @f.a.a_2
  public abstract DirectionsModel getDirectionsModel();
  
  @f.a.a_2
  public abstract Route getRoute();
  
  public abstract RouteNamingModel getRouteNaming();
}
