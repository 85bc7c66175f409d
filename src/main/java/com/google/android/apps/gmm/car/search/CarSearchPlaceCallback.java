/*
 * Finishes a place lookup for a car search item held in a LocationRequest2. For a route set with
 * flag bit 0 set, a Place is built from its details, with agencyName as the alias address, marked
 * focused and given a logging source, and is stored on carInfo. In either case the item's waypoint
 * then takes the stored LatLng and is reported to the route callback, if one is set. onFailure
 * reports the item with neither placemark nor location changed.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.car.directions.LocationRequest2;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.api.RouteSetListener;
import com.google.common.logging.aq;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteSet;

final class CarSearchPlaceCallback implements RouteSetListener {

  private final LocationRequest2 carState;
  private final LatLng2 location;

  CarSearchPlaceCallback(LocationRequest2 carState, LatLng2 location) {
    this.carState = carState;
    this.location = location;
  }

  @Override
  public final void onRouteSet(RouteSet routeSet) {
    // Without bit 0 the item keeps its current placemark.
    if ((routeSet.flags & 1) != 0) {
      PlaceMarkBuilder builder = new PlaceMarkBuilder();
      RouteDetails rdWithFallback = routeSet.details;
      PlaceMarkBuilder detailsBuilder = builder.applyEntity(
          rdWithFallback == null ? RouteDetails.DEFAULT_INSTANCE : rdWithFallback);
      RouteDetails rdWithFallback3 = routeSet.details;
      detailsBuilder.aliasAddress =
          (rdWithFallback3 == null ? RouteDetails.DEFAULT_INSTANCE : rdWithFallback3).agencyName;
      detailsBuilder.isFocused = true;
      detailsBuilder.logSource = aq.aqF;
      Place placemarkWithDefault = detailsBuilder.build();
      carState.carInfo.setPlacemark(placemarkWithDefault);
    }
    RouteCallback routeCallback = carState.location;
    if (routeCallback != null) {
      PlaceListItem carInfoWithLatLng = carState.carInfo;
      // The location is written only when a callback exists to receive the item.
      carInfoWithLatLng.waypoint.location = location;
      routeCallback.onRouteReady(carInfoWithLatLng);
    }
  }

  @Override
  public final void onFailure() {
    RouteCallback routeCallback = carState.location;
    if (routeCallback != null) {
      routeCallback.onRouteReady(carState.carInfo);
    }
  }
}
