/*
 * Single callback for selection changes; RouteSelectionModel.setSelectedIndex always passes false.
 */
package com.google.android.apps.gmm.car.routeselect.api;

public interface SelectionListener {
  void onSelectionChanged(boolean directionsFetcherChanged);
}
