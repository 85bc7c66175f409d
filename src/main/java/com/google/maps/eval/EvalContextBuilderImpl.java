/*
 * Collects the nine EvalContext properties in mutable fields and passes them to a new
 * EvalContextValue on build(). Timestamps sit in boxed fields so null can mean never set; build()
 * names every unset timestamp in one IllegalStateException, while location, accuracy, viewport and
 * zoom may stay null. build() leaves the fields as they are, so one builder can produce several
 * contexts and later builds keep earlier values.
 */
package com.google.maps.eval;

import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;

public final class EvalContextBuilderImpl extends EvalContextBuilder {

  /**
   * Left null when never set; build() passes that null through to the context.
   */
  private LatLngPoint currentLocation;
  private Float userLocationAccuracy;
  private ViewBounds currentViewport;
  private Double viewportZoom;
  /**
   * Boxed so that null marks an unset value apart from zero; the setters box their primitive
   * argument, so once set these never return to null.
   */
  private Integer currentTimestampSec;
  private Integer receivedTimestampSec;
  private Long personalPlacesLastUpdateTimestampSec;
  private Long placeAliasesLastUpdateTimestampSec;
  private Long locationHistoryLastUpdateTimestampSec;

  @Override
  public final EvalContextBuilder setCurrentLocation(@f.a.a_2 LatLngPoint currentLocation) {
    this.currentLocation = currentLocation;
    return this;
  }

  @Override
  public final EvalContextBuilder setUserLocationAccuracy(@f.a.a_2 Float userLocationAccuracy) {
    this.userLocationAccuracy = userLocationAccuracy;
    return this;
  }

  @Override
  public final EvalContextBuilder setCurrentViewport(@f.a.a_2 ViewBounds currentViewport) {
    this.currentViewport = currentViewport;
    return this;
  }

  @Override
  public final EvalContextBuilder setViewportZoom(@f.a.a_2 Double viewportZoom) {
    this.viewportZoom = viewportZoom;
    return this;
  }

  @Override
  public final EvalContextBuilder setCurrentTimestampSec(int currentTimestampSec) {
    this.currentTimestampSec = currentTimestampSec;
    return this;
  }

  @Override
  public final EvalContextBuilder setReceivedTimestampSec(int receivedTimestampSec) {
    this.receivedTimestampSec = receivedTimestampSec;
    return this;
  }

  @Override
  public final EvalContextBuilder setPersonalPlacesLastUpdateTimestampSec(
      long personalPlacesLastUpdateTimestampSec) {
    this.personalPlacesLastUpdateTimestampSec = personalPlacesLastUpdateTimestampSec;
    return this;
  }

  @Override
  public final EvalContextBuilder setPlaceAliasesLastUpdateTimestampSec(
      long placeAliasesLastUpdateTimestampSec) {
    this.placeAliasesLastUpdateTimestampSec = placeAliasesLastUpdateTimestampSec;
    return this;
  }

  @Override
  public final EvalContextBuilder setLocationHistoryLastUpdateTimestampSec(
      long locationHistoryLastUpdateTimestampSec) {
    this.locationHistoryLastUpdateTimestampSec = locationHistoryLastUpdateTimestampSec;
    return this;
  }

  @Override
  public final EvalContext build() {
    // Collects each unset timestamp's name with a leading space; all five checks run before
    // throwing, so missing both the received and location-history times yields "Missing required
    // properties: receivedTimestampSec locationHistoryLastUpdateTimestampSec".
    String missing = "";
    if (this.currentTimestampSec == null) {
      missing += " currentTimestampSec";
    }
    if (this.receivedTimestampSec == null) {
      missing += " receivedTimestampSec";
    }
    if (this.personalPlacesLastUpdateTimestampSec == null) {
      missing += " personalPlacesLastUpdateTimestampSec";
    }
    if (this.placeAliasesLastUpdateTimestampSec == null) {
      missing += " placeAliasesLastUpdateTimestampSec";
    }
    if (this.locationHistoryLastUpdateTimestampSec == null) {
      missing += " locationHistoryLastUpdateTimestampSec";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Unboxing the Integer and Long fields cannot meet null here because any unset one has already
    // caused the throw above.
    return new EvalContextValue(
        currentLocation,
        userLocationAccuracy,
        currentViewport,
        viewportZoom,
        currentTimestampSec,
        receivedTimestampSec,
        personalPlacesLastUpdateTimestampSec,
        placeAliasesLastUpdateTimestampSec,
        locationHistoryLastUpdateTimestampSec);
  }
}
