/*
 * Immutable view model for one station card section, whose getters return the heading, routes,
 * transit mode and icon fixed at construction. getClickAction is the one method with behaviour:
 * when the feature flag allows it, it asks the lazily resolved DirectionsApi to open the transit
 * station for the departure's tile key and attribution at the stored time, collapsed.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationRouteSection;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitDuration;

import java.util.List;

import javax.annotation.Nullable;

/**
 * View model for a group of transit lines shown on a station card.
 */
final class StationCard implements StationRouteSection {

  @Nullable
  private final CharSequence titleText;
  @Nullable
  private final IconConfig iconDrawable;
  private final TransitDuration stationInfo;
  private final List<DirectionsInfoModel> lineGroups;
  private final AccountManager2 featureFlags;
  /**
   * Resolved through dagger.Lazy only when a click runs with the flag enabled, so building a card
   * never creates the API.
   */
  private final dagger.Lazy<DirectionsApi> directionsApiProvider;
  private final TileDetails departure;
  /**
   * Sent as the start time when the station is opened on click, boxed with Long.valueOf for the
   * builder.
   */
  private final long timestampSeconds;

  StationCard(
      AccountManager2 featureFlags,
      dagger.Lazy<DirectionsApi> directionsApiProvider,
      @Nullable CharSequence titleText,
      @Nullable IconConfig iconDrawable,
      TransitDuration stationInfo,
      List<DirectionsInfoModel> lineGroups,
      TileDetails departure,
      long timestampSeconds) {
    this.featureFlags = featureFlags;
    this.directionsApiProvider = directionsApiProvider;
    this.titleText = titleText;
    this.iconDrawable = iconDrawable;
    this.stationInfo = stationInfo;
    this.lineGroups = lineGroups;
    this.departure = departure;
    this.timestampSeconds = timestampSeconds;
  }

  @Override
  @Nullable
  public final CharSequence getHeading() {
    return titleText;
  }

  @Override
  public final List<DirectionsInfoModel> getRoutes() {
    return lineGroups;
  }

  @Override
  public final TransitDuration getTransitMode() {
    return stationInfo;
  }

  @Override
  @Nullable
  public final IconConfig getIconInfo() {
    return iconDrawable;
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // Each call starts the station screen at once, so calling this getter is itself the action;
    // with the flag off, nothing is started.
    if (this.featureFlags.isEnabled()) {
      this.directionsApiProvider.get().startTransitStation(
          StartTransitStationParams.builder()
              .setTileKey(this.departure.tileKey)
              .setAttribution(this.departure.attribution)
              .setTimeSeconds(Long.valueOf(this.timestampSeconds))
              .setExpanded(false)
              .build());
    }
    // The same holder instance is returned whether or not the station was started.
    return DefaultInstanceHolder.INSTANCE;
  }
}
