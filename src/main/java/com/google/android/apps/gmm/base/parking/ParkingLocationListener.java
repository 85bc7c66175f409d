/*
 * Feeds location updates into the shared ParkingState. Each new fix becomes the ParkingManager's
 * location as a WorldPoint and may flag the parking-location tutorial. Each fix also clears the
 * stored current location, as clearParkingLocation and onLocationLost do.
 */
package com.google.android.apps.gmm.base.parking;

import com.google.android.apps.gmm.location.events.LocationObserver;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.parkinglocation.api.ParkingManager;
import com.google.maps.entity.TutorialType;

public final class ParkingLocationListener implements LocationObserver {

  private final ParkingState state;

  public ParkingLocationListener(ParkingState parkingState) {
    this.state = parkingState;
  }

  @Override
  public final void clearParkingLocation() {
    this.state.currentLocation = null;
  }

  @Override
  public final void onLocationLost() {
    this.state.currentLocation = null;
  }

  @Override
  public final void onLocationChanged(LocationFix location) {
    ParkingState parkingState = this.state;
    ParkingManager parkingManager = parkingState.parkingManagerProvider.get();
    double latitude = location.getLatitude();
    double longitude = location.getLongitude();
    WorldPoint worldPoint = new WorldPoint();
    worldPoint.setFromLatLng(latitude, longitude);
    parkingManager.location = worldPoint;
    // The tutorial type is set only when the tutorial manager says the tutorial should be shown
    // for this parking manager. Otherwise locationType keeps its previous value.
    if (parkingState.tutorialManagerProvider.get()
        .shouldShow(parkingState.parkingManagerProvider.get())) {
      parkingState.parkingManagerProvider.get();
      parkingState.locationType = TutorialType.PARKING_LOCATION;
    }
    // This is cleared on every fix, whether or not the tutorial was flagged.
    this.state.currentLocation = null;
  }

  @Override
  public final void onSessionEnded() {
  }
}
