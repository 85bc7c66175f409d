/*
 * Chainable setter contract for assembling an EvalContext: every setter returns the builder, and
 * build() yields the finished context. The four object properties take reference values that may
 * be left unset, and the five timestamps take primitives.
 */
package com.google.maps.eval;

import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;

public abstract class EvalContextBuilder {

  public abstract EvalContextBuilder setCurrentLocation(@f.a.a_2 LatLngPoint currentLocation);

  public abstract EvalContextBuilder setUserLocationAccuracy(
      @f.a.a_2 Float userLocationAccuracy);

  public abstract EvalContextBuilder setCurrentViewport(@f.a.a_2 ViewBounds currentViewport);

  public abstract EvalContextBuilder setViewportZoom(@f.a.a_2 Double viewportZoom);

  public abstract EvalContextBuilder setCurrentTimestampSec(int currentTimestampSec);

  public abstract EvalContextBuilder setReceivedTimestampSec(int receivedTimestampSec);

  public abstract EvalContextBuilder setPersonalPlacesLastUpdateTimestampSec(
      long personalPlacesLastUpdateTimestampSec);

  public abstract EvalContextBuilder setPlaceAliasesLastUpdateTimestampSec(
      long placeAliasesLastUpdateTimestampSec);

  public abstract EvalContextBuilder setLocationHistoryLastUpdateTimestampSec(
      long locationHistoryLastUpdateTimestampSec);

  /**
   * EvalContextBuilderImpl throws IllegalStateException here if any of the five timestamps was
   * never set.
   */
  public abstract EvalContext build();
}
