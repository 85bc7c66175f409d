package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.UserActionEvent;

import java.util.List;

/**
 * Builder for StartTransitStationParams. Get it from StartTransitStationParams.builder() so the
 * fields without a nullable mark start with defaults.
 */
public abstract class StartTransitStationParamsBuilder {
  public abstract StartTransitStationParamsBuilder setOriginStationId(@f.a.a_2 String stationId);

  public abstract StartTransitStationParamsBuilder setDestinationStationId(@f.a.a_2 String stationId);

  public abstract StartTransitStationParamsBuilder setStartTimeMillis(@f.a.a_2 Long startTimeMillis);

  public abstract StartTransitStationParamsBuilder setTransitTime(@f.a.a_2 TileDetails tileDetails);

  public abstract StartTransitStationParamsBuilder setLocationProto(@f.a.a_2 UserActionEvent userActionEvent);

  public abstract StartTransitStationParamsBuilder setLocation(@f.a.a_2 LatLng2 location);

  public abstract StartTransitStationParamsBuilder setLineRenderables(@f.a.a_2 LineRenderableSet lineRenderableSet);

  public abstract StartTransitStationParamsBuilder setDepartureFilters(List<String> departureFilters);

  public abstract StartTransitStationParamsBuilder setDepartureTimeStrategy(TransitDepartureTimeStrategy transitDepartureTimeStrategy);

  public abstract StartTransitStationParamsBuilder setMinimalItinerary(boolean minimalItinerary);

  public abstract StartTransitStationParamsBuilder setIgnoreFirstStop(boolean ignoreFirstStop);

  /**
   * Throws IllegalStateException when a transit time is set together with an origin or destination
   * station id. fromBundle applies the same rule but returns null instead.
   */
  public final StartTransitStationParams build() {
    StartTransitStationParams startTransitStationParams = null;
    StartTransitStationParams autoBuild = autoBuild();
    // A transit time may only be combined with neither station id set.
    if (autoBuild.getTransitTime() == null || (autoBuild.getDestinationStationId() == null && autoBuild.getOriginStationId() == null)) {
      startTransitStationParams = autoBuild;
    }
    if (startTransitStationParams != null) {
      return startTransitStationParams;
    }
    throw new IllegalStateException();
  }

  /**
   * Builds without the transit time and station id check; only build() and fromBundle enforce it.
   */
  public abstract StartTransitStationParams autoBuild();
}
