/*
 * Groups a route section with a list of directions sections, the same pairing TransitCardModel
 * exposes.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.di;

import java.util.List;

public abstract interface RouteGroupModel
  extends di
{
  @f.a.a_2
  public abstract RouteSectionModel getRouteSection();
  
  public abstract List<? extends DirectionsSection> getSections();
}
