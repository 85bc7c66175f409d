/*
 * Abstract pair of a RouteOptions request and a LatLngBounds2 area; its package-private
 * constructor limits subclasses to this package.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.maps.gmm.proto.RouteOptions;

public abstract class RouteEntry {

  RouteEntry() {}

  public abstract RouteOptions getRequest();

  public abstract LatLngBounds2 getArea();
}
