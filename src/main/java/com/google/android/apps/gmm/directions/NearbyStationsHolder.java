/*
 * Pairs the nearby-stations controller with the service that fetches stations. The fetch started
 * in NearbyStationsFragment and the result stored by StationsFutureRunnable therefore reach the
 * same controller instance.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.nearbystations.api.NearbyStationsApi;
import com.google.android.apps.gmm.directions.nearbystations.impl.NearbyStationsImpl;

public class NearbyStationsHolder {
  public final NearbyStationsImpl stationsController;
  public final NearbyStationsApi stationsService;

  public NearbyStationsHolder(NearbyStationsImpl nearbyStationsController, NearbyStationsApi nearbyStationsService) {
      this.stationsController = nearbyStationsController;
      this.stationsService = nearbyStationsService;
  }
}
