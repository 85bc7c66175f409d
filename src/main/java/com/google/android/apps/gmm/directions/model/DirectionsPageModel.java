/*
 * Models a paged directions screen. It holds a list of route pages with a selected page index and
 * its listener, and a parallel list of routes with a selected route index and its own listener,
 * plus loading, empty and swipe flags.
 */
package com.google.android.apps.gmm.directions.model;

import android.support.v4.view.au;

import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;

import java.util.List;

public abstract interface DirectionsPageModel
  extends di
{
  public static final ck PAGER_KEY = new ck();
  
  public abstract Boolean isLoading();
  
  public abstract Boolean isEmpty();
  
  public abstract List<? extends RoutePageModel> getPages();
  
  @f.a.a_2
  public abstract RouteOverviewModel getSelectedOverview();
  
  public abstract Integer getSelectedPage();
  
  public abstract au getPageChangeListener();
  
  public abstract List<? extends RouteModel> getRoutes();
  
  public abstract Integer getSelectedRoute();
  
  public abstract au getRouteChangeListener();
  
  public abstract Boolean isSwipeEnabled();
}
