/*
 * Orders LatLng2 values by the mean of high and low, so high 10, low 2 (mean 6) sorts before high
 * 9, low 5 (mean 7).
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.maps.entity.directions.LatLng2;

import java.util.Comparator;

final class RouteMidpointComparator implements Comparator<LatLng2> {
  RouteMidpointComparator() {
  }

  @Override
  public final int compare(LatLng2 o1, LatLng2 o2) {
    LatLng2 first = o1;
    LatLng2 second = o2;
    return Double.compare((first.high + first.low) / 2.0d, (second.high + second.low) / 2.0d);
  }
}
