package com.google.android.apps.gmm.reportmapissue.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.LocationSource;
import com.google.maps.proto.SourceType;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The location field of a report: where the pin started, where the user moved it, and the
 * location an address suggestion picked.
 */
public class LocationState implements Serializable {
  /** Where the pin started; null when the report began without a location. */
  @Nullable public final LatLng2 defaultLocation;

  /** Where the user moved the pin, or null while it was not moved. */
  @Nullable public LatLng2 mapLocation;

  /** Whether the pin was moved away from defaultLocation. */
  public boolean changed;

  /** The location taken from a picked address suggestion, and where it came from. */
  @Nullable public LatLng2 selectedLocation;

  @Nullable public LocationSource selectedSource;

  /** Where the current location came from. */
  @Nullable public LocationSource source;

  @Nullable public SourceType sourceType;

  public boolean invalid;

  @Nullable public String errorMessage;

  public LocationState(@Nullable LatLng2 defaultLocation, boolean changed) {
    this.defaultLocation = defaultLocation;
    this.changed = changed;
  }

  public LocationState(@Nullable LatLng2 defaultLocation) {
    this(defaultLocation, false);
  }

  /** The location the report is about: the moved pin when there is one, else the start. */
  @Nullable
  public LatLng2 getLocation() {
    return mapLocation != null ? mapLocation : defaultLocation;
  }
}
