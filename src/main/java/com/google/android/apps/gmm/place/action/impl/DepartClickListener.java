/*
 * Starts transit directions from the owner's map marker when the clicked place is a station, and
 * logs a message for any other kind of place.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.proto.geo.directions.TravelMode;

final class DepartClickListener implements View.OnClickListener {
  private final PlaceActionCards owner;

  DepartClickListener(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    PlaceActionCards owner = this.owner;

    // placemarkHolder is dereferenced without a check, so it must be set; the place it returns may
    // still be null.
    Place place = owner.placemarkHolder.get();

    // Without a loaded place or a map marker, the click does nothing, not even logging.
    if (place != null && owner.mapMarker != null) {
      if (place.getKind() == PlaceKind.STATION) {
        owner.directionsProvider.a().startDirections(DirectionsOptions.defaults()
          .setTravelMode(TravelMode.TRANSIT).setStartPoint(owner.mapMarker).build());
      } else {
        Logger.logMessage("Depart button should not be clicked except from station place page.");
      }
    }
  }
}
