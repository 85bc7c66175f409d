package com.google.android.apps.gmm.parkinglocation.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;
import com.google.maps.model.entity.LocationProvenance;

/** Builds a {@link ParkingLocation}; each setter returns this builder. */
public abstract class ParkingLocationBuilder {
  public abstract ParkingLocationBuilder setLocation(LatLng2 location);

  public abstract ParkingLocationBuilder setLabel(@f.a.a_2 String label);

  public abstract ParkingLocationBuilder setAddress(@f.a.a_2 String address);

  /** The photo URIs attached to the location. */
  public abstract ParkingLocationBuilder setItems(en<String> items);

  public abstract ParkingLocationBuilder setShared(boolean shared);

  public abstract ParkingLocationBuilder setAccuracy(int accuracy);

  /** When the parking time runs out, in milliseconds since the epoch; 0 for none. */
  public abstract ParkingLocationBuilder setExpirationMs(long expirationMs);

  public abstract ParkingLocationBuilder setProvenance(LocationProvenance provenance);

  /** When the location was set or last edited, in microseconds since the epoch. */
  public abstract ParkingLocationBuilder setTimestampMicros(long timestampMicros);

  public abstract ParkingLocationBuilder setRank(int rank);

  public abstract ParkingLocationBuilder setNotes(@f.a.a_2 String notes);

  public abstract ParkingLocationBuilder setNearbyPlaceName(@f.a.a_2 String nearbyPlaceName);

  /** The location built; callers check that it has a position. */
  public abstract ParkingLocation build();
}
