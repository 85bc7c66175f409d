/*
 * Receives updates about a route's point list and its cursor position.
 */
package com.google.android.apps.gmm.distancetool.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.util.List;

public interface RouteListener {
  void onPointsChanged(List<LatLng2> points);
  void onCursorChanged(LatLng2 cursorPoint);
}
