/*
 * Pairs a route model with a directions view model and a visibility flag.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;

public abstract interface DirectionsModel
  extends di
{
  /**
   * Each key is its own new instance, created once for the interface, so ROUTE_KEY and
   * DIRECTIONS_KEY are never the same object.
   */
  public static final ck ROUTE_KEY = new ck();
  public static final ck DIRECTIONS_KEY = new ck();
  
  public abstract RouteModel getRoute();
  
  public abstract DirectionsViewModel getDirectionsView();
  
  public abstract Boolean isVisible();
}
