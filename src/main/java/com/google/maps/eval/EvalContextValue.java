/*
 * Holds one evaluation context in final fields and is constructed by
 * EvalContextBuilderImpl.build() through the package-private constructor. equals and hashCode give
 * value semantics over all nine fields. equals accepts any EvalContext and reads the other side
 * through its getters, comparing the four object fields null-aware and the five timestamps with
 * ==. hashCode mixes the same fields in the same order, so two equal EvalContextValue instances
 * hash alike, and toString prints every field under the name EvalContext.
 */
package com.google.maps.eval;

import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;

final class EvalContextValue extends EvalContext {

  private final LatLngPoint currentLocation;
  private final Float userLocationAccuracy;
  private final ViewBounds currentViewport;
  private final Double viewportZoom;
  private final int currentTimestampSec;
  private final int receivedTimestampSec;
  private final long personalPlacesLastUpdateTimestampSec;
  private final long placeAliasesLastUpdateTimestampSec;
  private final long locationHistoryLastUpdateTimestampSec;

  /**
   * Does no checking of its own; it relies on the builder for the required timestamps and stores
   * the four object arguments as given, null included.
   */
  EvalContextValue(
      @f.a.a_2 LatLngPoint currentLocation,
      @f.a.a_2 Float userLocationAccuracy,
      @f.a.a_2 ViewBounds currentViewport,
      @f.a.a_2 Double viewportZoom,
      int currentTimestampSec,
      int receivedTimestampSec,
      long personalPlacesLastUpdateTimestampSec,
      long placeAliasesLastUpdateTimestampSec,
      long locationHistoryLastUpdateTimestampSec) {
    this.currentLocation = currentLocation;
    this.userLocationAccuracy = userLocationAccuracy;
    this.currentViewport = currentViewport;
    this.viewportZoom = viewportZoom;
    this.currentTimestampSec = currentTimestampSec;
    this.receivedTimestampSec = receivedTimestampSec;
    this.personalPlacesLastUpdateTimestampSec = personalPlacesLastUpdateTimestampSec;
    this.placeAliasesLastUpdateTimestampSec = placeAliasesLastUpdateTimestampSec;
    this.locationHistoryLastUpdateTimestampSec = locationHistoryLastUpdateTimestampSec;
  }

  /**
   * The getters return the stored references directly, so a null left unset on the builder comes
   * back as null.
   */
  @Override
  @f.a.a_2
  public final LatLngPoint getCurrentLocation() {
    return currentLocation;
  }

  @Override
  @f.a.a_2
  public final Float getUserLocationAccuracy() {
    return userLocationAccuracy;
  }

  @Override
  @f.a.a_2
  public final ViewBounds getCurrentViewport() {
    return currentViewport;
  }

  @Override
  @f.a.a_2
  public final Double getViewportZoom() {
    return viewportZoom;
  }

  @Override
  public final int getCurrentTimestampSec() {
    return currentTimestampSec;
  }

  @Override
  public final int getReceivedTimestampSec() {
    return receivedTimestampSec;
  }

  @Override
  public final long getPersonalPlacesLastUpdateTimestampSec() {
    return personalPlacesLastUpdateTimestampSec;
  }

  @Override
  public final long getPlaceAliasesLastUpdateTimestampSec() {
    return placeAliasesLastUpdateTimestampSec;
  }

  @Override
  public final long getLocationHistoryLastUpdateTimestampSec() {
    return locationHistoryLastUpdateTimestampSec;
  }

  @Override
  public final String toString() {
    // String concatenation prints unset object fields as null, and the label is EvalContext rather
    // than the concrete class name.
    return "EvalContext{"
        + "currentLocation="
        + currentLocation
        + ", "
        + "userLocationAccuracy="
        + userLocationAccuracy
        + ", "
        + "currentViewport="
        + currentViewport
        + ", "
        + "viewportZoom="
        + viewportZoom
        + ", "
        + "currentTimestampSec="
        + currentTimestampSec
        + ", "
        + "receivedTimestampSec="
        + receivedTimestampSec
        + ", "
        + "personalPlacesLastUpdateTimestampSec="
        + personalPlacesLastUpdateTimestampSec
        + ", "
        + "placeAliasesLastUpdateTimestampSec="
        + placeAliasesLastUpdateTimestampSec
        + ", "
        + "locationHistoryLastUpdateTimestampSec="
        + locationHistoryLastUpdateTimestampSec
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EvalContext, not only this class, so an instance of another implementation with
    // the same getter values compares equal from this side.
    if (o instanceof EvalContext) {
      EvalContext that = (EvalContext) o;
      // Null-aware: two nulls match, and a null against a non-null does not; Float and Double
      // equals compare bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
      return ((this.currentLocation == null)
              ? (that.getCurrentLocation() == null)
              : this.currentLocation.equals(that.getCurrentLocation()))
          && ((this.userLocationAccuracy == null)
              ? (that.getUserLocationAccuracy() == null)
              : this.userLocationAccuracy.equals(that.getUserLocationAccuracy()))
          && ((this.currentViewport == null)
              ? (that.getCurrentViewport() == null)
              : this.currentViewport.equals(that.getCurrentViewport()))
          && ((this.viewportZoom == null)
              ? (that.getViewportZoom() == null)
              : this.viewportZoom.equals(that.getViewportZoom()))
          && (this.currentTimestampSec == that.getCurrentTimestampSec())
          && (this.receivedTimestampSec == that.getReceivedTimestampSec())
          && (this.personalPlacesLastUpdateTimestampSec
              == that.getPersonalPlacesLastUpdateTimestampSec())
          && (this.placeAliasesLastUpdateTimestampSec
              == that.getPlaceAliasesLastUpdateTimestampSec())
          && (this.locationHistoryLastUpdateTimestampSec
              == that.getLocationHistoryLastUpdateTimestampSec());
    }
    // Objects that are not an EvalContext are never equal, and neither is null, since instanceof
    // is false for null.
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field, so field
    // order changes the result; a null object field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (currentLocation == null) ? 0 : currentLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (userLocationAccuracy == null) ? 0 : userLocationAccuracy.hashCode();
    h$ *= 1000003;
    h$ ^= (currentViewport == null) ? 0 : currentViewport.hashCode();
    h$ *= 1000003;
    h$ ^= (viewportZoom == null) ? 0 : viewportZoom.hashCode();
    h$ *= 1000003;
    // An int field is XORed in as is, matching Integer.hashCode.
    h$ ^= currentTimestampSec;
    h$ *= 1000003;
    h$ ^= receivedTimestampSec;
    h$ *= 1000003;
    // Folds the high 32 bits into the low ones before the int cast, as Long.hashCode does; for
    // example, 0x100000001 gives 1 ^ 1, so 0.
    h$ ^= (int) ((personalPlacesLastUpdateTimestampSec >>> 32)
        ^ personalPlacesLastUpdateTimestampSec);
    h$ *= 1000003;
    h$ ^= (int) ((placeAliasesLastUpdateTimestampSec >>> 32)
        ^ placeAliasesLastUpdateTimestampSec);
    h$ *= 1000003;
    h$ ^= (int) ((locationHistoryLastUpdateTimestampSec >>> 32)
        ^ locationHistoryLastUpdateTimestampSec);
    return h$;
  }
}
