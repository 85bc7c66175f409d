/*
 * Merges seven listener interfaces into one view contract, and adds calls to show and hide loading
 * and a setter for the step coordinate list.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.maps.routing2.Coordinates;

import java.util.List;

public abstract interface DirectionsView
  extends DirectionsListener, TextChangeListener, RefreshListener, RouteLoadedListener, PageLoadListener, DirectionsRequestListener, ViewportListener
{
  public abstract void hideLoading();
  
  public abstract void setSteps(List<Coordinates> paramList);
  
  public abstract void showLoading();
}
