/*
 * Gathers the launch fields of a transit station screen through chained setters, each returning
 * this builder, and autoBuild passes all eleven to the StartTransitStationParams2 constructor in
 * one fixed order. Seven fields accept null and may stay unset. The four required ones make
 * autoBuild throw until each has been set. Nothing is checked between calls, so setters may come
 * in any order and a later call overwrites an earlier one.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.UserActionEvent;

import java.util.List;

/**
 * Mutable builder. filteredDeparturesTokens and departureTimeStrategy throw on null when set;
 * they, showMoreInfoButton and isFromShortcut are checked again in autoBuild() in case they were
 * never set.
 */
final class StartTransitStationParamsBuilderImpl extends StartTransitStationParamsBuilder {
  private String titleWhileLoading;

  private String stationFeatureId;

  private LineRenderableSet filteredLine;

  private LatLng2 stationLocationForFallback;

  /**
   * Holds the caller's list itself, not a copy, so later changes the caller makes to that list are
   * seen by the builder.
   */
  private List<String> filteredDeparturesTokens;

  private TransitDepartureTimeStrategy departureTimeStrategy;

  private Long selectedLineGroupKey;

  private TileDetails transitStation;

  /**
   * Boxed, unlike the primitive setter argument, so that null can stand for never set; the same
   * holds for isFromShortcut.
   */
  private Boolean showMoreInfoButton;

  private Boolean isFromShortcut;

  private UserActionEvent loggingParams;

  @Override
  public StartTransitStationParamsBuilder setTitleWhileLoading(@f.a.a_2 String titleWhileLoading) {
    this.titleWhileLoading = titleWhileLoading;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setStationFeatureId(@f.a.a_2 String stationFeatureId) {
    this.stationFeatureId = stationFeatureId;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setSelectedLineGroupKey(@f.a.a_2 Long selectedLineGroupKey) {
    this.selectedLineGroupKey = selectedLineGroupKey;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setTransitStation(@f.a.a_2 TileDetails transitStation) {
    this.transitStation = transitStation;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setLoggingParams(@f.a.a_2 UserActionEvent loggingParams) {
    this.loggingParams = loggingParams;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setStationLocationForFallback(
      @f.a.a_2 LatLng2 stationLocationForFallback) {
    this.stationLocationForFallback = stationLocationForFallback;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setFilteredLine(@f.a.a_2 LineRenderableSet filteredLine) {
    this.filteredLine = filteredLine;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setFilteredDeparturesTokens(
      List<String> filteredDeparturesTokens) {
    if (filteredDeparturesTokens == null) {
      throw new NullPointerException("Null filteredDeparturesTokens");
    }
    this.filteredDeparturesTokens = filteredDeparturesTokens;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setDepartureTimeStrategy(
      TransitDepartureTimeStrategy departureTimeStrategy) {
    if (departureTimeStrategy == null) {
      throw new NullPointerException("Null departureTimeStrategy");
    }
    this.departureTimeStrategy = departureTimeStrategy;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setShowMoreInfoButton(boolean showMoreInfoButton) {
    // Autoboxes the primitive, so after this call the field is non-null and passes the check in
    // autoBuild.
    this.showMoreInfoButton = showMoreInfoButton;
    return this;
  }

  @Override
  public StartTransitStationParamsBuilder setFromShortcut(boolean isFromShortcut) {
    this.isFromShortcut = isFromShortcut;
    return this;
  }

  @Override
  public StartTransitStationParams autoBuild() {
    // Each unset name is appended with its own leading space, which separates the names. With
    // departureTimeStrategy and isFromShortcut unset, the message reads "Missing required
    // properties: departureTimeStrategy isFromShortcut". An empty result means all four are
    // present.
    String missing = "";
    if (this.filteredDeparturesTokens == null) {
      missing = missing.concat(" filteredDeparturesTokens");
    }
    if (this.departureTimeStrategy == null) {
      missing = missing.concat(" departureTimeStrategy");
    }
    if (this.showMoreInfoButton == null) {
      missing = missing.concat(" showMoreInfoButton");
    }
    if (this.isFromShortcut == null) {
      missing = missing.concat(" isFromShortcut");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // The arguments are positional. titleWhileLoading and stationFeatureId are both String, and
    // showMoreInfoButton and isFromShortcut are both Boolean, so swapping either pair would still
    // compile but mix up the fields.
    return new StartTransitStationParams2(this.titleWhileLoading, this.stationFeatureId,
        this.filteredLine, this.stationLocationForFallback, this.filteredDeparturesTokens,
        this.departureTimeStrategy, this.selectedLineGroupKey, this.transitStation,
        this.showMoreInfoButton, this.isFromShortcut, this.loggingParams);
  }
}
