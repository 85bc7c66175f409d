/*
 * Turns a map tap into a place pick. The tapped world point is converted to a LatLng2 and handed
 * to the context's locationCallback with the subtitle enabled, unless the screen is in guided
 * navigation.
 */
package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

final class CarLocationListener implements MapTapListener {

  private final MapInteractionContext context;

  CarLocationListener(MapInteractionContext mapInteractionContext) {
    this.context = mapInteractionContext;
  }

  @Override
  public boolean onMapTap(MapObjectHolder holder) {
    // No-op during guided nav.
    if (context.carState.navigationMode != NavigationMode.GUIDED_NAV) {
      WorldPoint location = holder.location;
      // Inverse Mercator projection of the tapped point to latitude and longitude.
      double halfLatitude;
      LatLng2 latLng = new LatLng2(
          ((halfLatitude = Math.atan(Math.exp(location.y * 5.8516723170686385e-09))
              + -0.7853981633974483) + halfLatitude) * 57.29577951308232,
          WorldPoint.xToLongitude(location.x));
      // Passing true enables the subtitle; POI picks in MapEventDispatcher pass false instead.
      context.locationCallback.onModeChanged(PlaceListItem.fromLatLng(latLng), true);
    }
    // Returns true in every case, so the tap counts as handled even when guided navigation
    // suppressed it.
    return true;
  }
}
