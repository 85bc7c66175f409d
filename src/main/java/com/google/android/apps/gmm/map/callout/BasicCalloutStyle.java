/*
 * Final subclass of CalloutLabels that hands its route and polyline to the superclass constructor
 * and adds nothing else.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.routing.trip.Route;

public final class BasicCalloutStyle extends CalloutLabels
{

  public BasicCalloutStyle(Route route, Polyline polyline)
  {
    super(route, polyline);
  }
}
