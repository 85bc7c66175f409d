/*
 * Picks, from a list of taxi product view models, the Stop location whose high/low midpoint is
 * smallest. It returns null when the list is empty or no model yields a stop.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.maps.entity.directions.LatLng2;
import com.google.maps.gmm.model.Stop;
import com.google.maps.routing2.RouteMessage;

import java.util.Comparator;
import java.util.List;

final class RouteSelector {
  /**
   * Stateless comparator; one shared instance serves every call.
   */
  private static final Comparator<LatLng2> midpointComparator = new RouteMidpointComparator();

  @f.a.a_2
  static LatLng2 selectEarliestRoute(List<TaxiProductViewModel> modelViewList) {
    LatLng2 best = null;
    for (TaxiProductViewModel taxiProductViewModel : modelViewList) {
      if (taxiProductViewModel.routeDetail.tripInfo.message == null) {
      }
      // A null trip message falls back to RouteMessage.DEFAULT_INSTANCE, so its summary can always
      // be read for the peekResponse lookup.
      com.google.common.base.Optional<Stop> peekResponse = taxiProductViewModel.routeData.peekResponse(
          (taxiProductViewModel.routeDetail.tripInfo.message == null ? RouteMessage.DEFAULT_INSTANCE : taxiProductViewModel.routeDetail.tripInfo.message).summary);
      LatLng2 latlng = null;
      if (peekResponse.isPresent()) {
        LatLng2 location = peekResponse.get().location;
        if (location == null) {
          // A present stop with a null location still counts, as LatLng2.DEFAULT_INSTANCE.
          location = LatLng2.DEFAULT_INSTANCE;
        }
        latlng = location;
      }
      if (latlng != null) {
        if (best != null) {
          // Strict less-than keeps the earlier location on ties.
          if (midpointComparator.compare(latlng, best) < 0) {
            best = latlng;
          }
        } else {
          best = latlng;
        }
      }
    }
    return best;
  }
}
