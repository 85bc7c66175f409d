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
  public abstract StartTransitStationParamsBuilder setTitleWhileLoading(@f.a.a_2 String titleWhileLoading);

  public abstract StartTransitStationParamsBuilder setStationFeatureId(@f.a.a_2 String stationFeatureId);

  public abstract StartTransitStationParamsBuilder setSelectedLineGroupKey(@f.a.a_2 Long selectedLineGroupKey);

  public abstract StartTransitStationParamsBuilder setTransitStation(@f.a.a_2 TileDetails transitStation);

  public abstract StartTransitStationParamsBuilder setLoggingParams(@f.a.a_2 UserActionEvent loggingParams);

  public abstract StartTransitStationParamsBuilder setStationLocationForFallback(@f.a.a_2 LatLng2 stationLocationForFallback);

  public abstract StartTransitStationParamsBuilder setFilteredLine(@f.a.a_2 LineRenderableSet filteredLine);

  public abstract StartTransitStationParamsBuilder setFilteredDeparturesTokens(List<String> filteredDeparturesTokens);

  public abstract StartTransitStationParamsBuilder setDepartureTimeStrategy(TransitDepartureTimeStrategy transitDepartureTimeStrategy);

  public abstract StartTransitStationParamsBuilder setShowMoreInfoButton(boolean showMoreInfoButton);

  public abstract StartTransitStationParamsBuilder setFromShortcut(boolean isFromShortcut);

  /**
   * Throws IllegalStateException when a transit station is set together with a title or station
   * feature id. fromBundle applies the same rule but returns null instead.
   */
  public final StartTransitStationParams build() {
    StartTransitStationParams startTransitStationParams = null;
    StartTransitStationParams autoBuild = autoBuild();
    // A transit station may only be combined with neither title nor station feature id set.
    if (autoBuild.getTransitStation() == null || (autoBuild.getStationFeatureId() == null && autoBuild.getTitleWhileLoading() == null)) {
      startTransitStationParams = autoBuild;
    }
    if (startTransitStationParams != null) {
      return startTransitStationParams;
    }
    throw new IllegalStateException();
  }

  /**
   * Builds without the transit station check; only build() and fromBundle enforce it.
   */
  public abstract StartTransitStationParams autoBuild();
}
