/*
 * Opens the transit station screen for a place through DirectionsApi when a server feature flag
 * and the place allow it, and reports whether it did.
 */
package com.google.android.apps.gmm.transit.util;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.maps.proto.UserActionEvent;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class TransitRequestSender {
  /**
   * Lazy, so DirectionsApi is only obtained on the first request that passes every check.
   */
  private final dagger.Lazy<DirectionsApi> directionsApi;
  private final ServerParameters serverParameters;

  @Inject
  public TransitRequestSender(ServerParameters serverparameters, dagger.Lazy<DirectionsApi> lazy) {
    serverParameters = serverparameters;
    directionsApi = lazy;
  }

  /**
   * Returns true only when the place is non-null, enableStartTransitStation is on, the place is a
   * transit station and its feature id is valid. The null check comes first, so the later checks
   * never see a null place. In every other case nothing is sent and the result is false.
   */
  public final boolean sendRequest(@Nullable Place place,
      @Nullable UserActionEvent useractionevent) {
    boolean flag = false;
    if (place != null && serverParameters.getEnableFeatureParameters().enableStartTransitStation &&
        place.isTransitStation() && FeatureId.isValid(place.getFeatureId())) {
    	DirectionsApi dir = directionsApi.get();
    	StartTransitStationParams params = StartTransitStationParams.builder()
    			.setStationFeatureId(place.getFeatureId().getId())
    			.setTitleWhileLoading(place.getTitle())
    			.setLoggingParams(useractionevent)
    			.build();
        dir.startTransitStation(params);
      flag = true;
    }
    return flag;
  }
}
