/*
 * Collects the fields of a parking location until build() turns them into a new ParkingLocation.
 * The package-private constructor seeds every field from an existing location, so toBuilder()
 * edits start from its values, while the public one starts from the field defaults below. Setters
 * return this for chaining, and the builder may keep being changed and built again.
 */
package com.google.android.apps.gmm.parkinglocation.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;
import com.google.maps.model.entity.LocationProvenance;

/** The builder that {@link ParkingLocation#toBuilder()} and new locations start from. */
public final class BasicParkingLocationBuilder extends ParkingLocationBuilder {
  @f.a.a_2 LatLng2 location;
  @f.a.a_2 String label;
  @f.a.a_2 String address;
  /**
   * items and provenance start non-null and their setters reject null; the other reference fields
   * may stay null until set.
   */
  en<String> items = en.c();
  boolean shared;
  int accuracy;
  long expirationMs;
  LocationProvenance provenance = LocationProvenance.PROVENANCE_UNKNOWN;
  long timestampMicros;
  int rank;
  @f.a.a_2 String notes;
  @f.a.a_2 String nearbyPlaceName;

  public BasicParkingLocationBuilder() {}

  /**
   * Reads accuracy straight from the package-private field, as ParkingLocation has no getter for
   * it; items keeps the same list reference as the source.
   */
  BasicParkingLocationBuilder(ParkingLocation source) {
    this.location = source.getLocation();
    this.label = source.getLabel();
    this.address = source.getAddress();
    this.items = source.getPhotoUris();
    this.shared = source.isShared();
    this.accuracy = source.accuracy;
    this.expirationMs = source.getExpirationMs();
    this.provenance = source.getProvenance();
    this.timestampMicros = source.getTimestampMicros();
    this.rank = source.getRank();
    this.notes = source.getNotes();
    this.nearbyPlaceName = source.getNearbyPlaceName();
  }

  @Override
  public ParkingLocationBuilder setLocation(LatLng2 location) {
    this.location = location;
    return this;
  }

  @Override
  public ParkingLocationBuilder setLabel(@f.a.a_2 String label) {
    this.label = label;
    return this;
  }

  @Override
  public ParkingLocationBuilder setAddress(@f.a.a_2 String address) {
    this.address = address;
    return this;
  }

  @Override
  public ParkingLocationBuilder setItems(en<String> items) {
    // Rejecting null here keeps toProto's loop over items from failing on a built location.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    return this;
  }

  @Override
  public ParkingLocationBuilder setShared(boolean shared) {
    this.shared = shared;
    return this;
  }

  @Override
  public ParkingLocationBuilder setAccuracy(int accuracy) {
    this.accuracy = accuracy;
    return this;
  }

  @Override
  public ParkingLocationBuilder setExpirationMs(long expirationMs) {
    this.expirationMs = expirationMs;
    return this;
  }

  @Override
  public ParkingLocationBuilder setProvenance(LocationProvenance provenance) {
    if (provenance == null) {
      throw new NullPointerException("Null provenance");
    }
    this.provenance = provenance;
    return this;
  }

  @Override
  public ParkingLocationBuilder setTimestampMicros(long timestampMicros) {
    this.timestampMicros = timestampMicros;
    return this;
  }

  @Override
  public ParkingLocationBuilder setRank(int rank) {
    this.rank = rank;
    return this;
  }

  @Override
  public ParkingLocationBuilder setNotes(@f.a.a_2 String notes) {
    this.notes = notes;
    return this;
  }

  @Override
  public ParkingLocationBuilder setNearbyPlaceName(@f.a.a_2 String nearbyPlaceName) {
    this.nearbyPlaceName = nearbyPlaceName;
    return this;
  }

  @Override
  public ParkingLocation build() {
    // Each call makes a new ParkingLocation from the current fields, so later setter calls do not
    // change locations already built; the items reference is shared with them.
    return new ParkingLocation(this);
  }
}
