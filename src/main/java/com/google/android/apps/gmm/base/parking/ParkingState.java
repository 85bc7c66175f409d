/*
 * Mutable state shared by parking components. It holds the nullable current parked location and
 * tutorial type, which ParkingLocationListener writes, plus lazily created managers.
 */
package com.google.android.apps.gmm.base.parking;

import com.google.android.apps.gmm.location.events.LocationProvider2;
import com.google.android.apps.gmm.location.events.ParkedLocation;
import com.google.android.apps.gmm.parkinglocation.api.ParkingManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ParkingState {

  @Nullable
  public ParkedLocation currentLocation;

  @Nullable
  public TutorialType locationType;
  /**
   * Dagger Lazy defers creating each manager until its first get(), and later get() calls return
   * that same instance.
   */
  public final Lazy<TutorialManager> tutorialManagerProvider;
  public final Lazy<LocationProvider2> locationManagerProvider;
  public final Lazy<ParkingManager> parkingManagerProvider;

  @Inject
  public ParkingState(Lazy<TutorialManager> lazy, Lazy<LocationProvider2> lazy1,
      Lazy<ParkingManager> lazy2) {
    this.tutorialManagerProvider = lazy;
    this.locationManagerProvider = lazy1;
    this.parkingManagerProvider = lazy2;
  }
}
