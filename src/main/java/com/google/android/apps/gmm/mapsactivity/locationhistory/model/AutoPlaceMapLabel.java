/*
 * Immutable value holding a place label's name, location, icon URL, feature id and logging
 * parameters, with getters under HistoryMarker's names and equals and hashCode over all five. The
 * builder in this package rejects nulls, so labels it builds have no null fields, which equals and
 * hashCode depend on.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/** Autovalue implementation of {@link HistoryMarker}. */
final class AutoPlaceMapLabel extends HistoryMarker {

  private final String name;
  private final LatLng2 location;
  private final String iconUrl;
  private final String featureId;
  private final Ue3LoggingParams ue3Params;

  AutoPlaceMapLabel(
      String name, LatLng2 location, String iconUrl, String featureId, Ue3LoggingParams ue3Params) {
    this.name = name;
    this.location = location;
    this.iconUrl = iconUrl;
    this.featureId = featureId;
    this.ue3Params = ue3Params;
  }

  @Override
  public String getTitle() {
    return name;
  }

  @Override
  public LatLng2 getLocation() {
    return location;
  }

  /**
   * Returns the icon URL under the address accessor, and equals matches it against the other
   * marker's getAddress.
   */
  @Override
  public String getAddress() {
    return iconUrl;
  }

  /**
   * Returns the feature id under the category accessor.
   */
  @Override
  public String getCategory() {
    return featureId;
  }

  /**
   * Returns the logging parameters under the style accessor.
   */
  @Override
  public Ue3LoggingParams getStyle() {
    return ue3Params;
  }

  @Override
  public String toString() {
    return "PlaceMapLabel{"
        + "name="
        + name
        + ", "
        + "location="
        + location
        + ", "
        + "iconUrl="
        + iconUrl
        + ", "
        + "featureId="
        + featureId
        + ", "
        + "ue3Params="
        + ue3Params
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HistoryMarker) {
      HistoryMarker that = (HistoryMarker) o;
      // Equality holds against any HistoryMarker with the same five values read through its
      // getters, not only this class.
      return this.name.equals(that.getTitle())
          && this.location.equals(that.getLocation())
          && this.iconUrl.equals(that.getAddress())
          && this.featureId.equals(that.getCategory())
          && this.ue3Params.equals(that.getStyle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= location.hashCode();
    h$ *= 1000003;
    h$ ^= iconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= ue3Params.hashCode();
    return h$;
  }
}
