package com.google.android.apps.gmm.parkinglocation.model;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dt;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.parkinglocation.proto.ParkingLocationItem;
import com.google.android.apps.gmm.parkinglocation.proto.ParkingLocationItemBuilder;
import com.google.common.c.en;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.model.entity.LocationProvenance;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the user parked, with the notes, photos and times attached to it. Values never change;
 * edits go through {@link #toBuilder()}. Stored on the device as its proto form.
 */
public final class ParkingLocation {
  @f.a.a_2 private final LatLng2 location;
  @f.a.a_2 private final String label;
  @f.a.a_2 private final String address;
  /** The photo URIs attached to the location (the proto's items). */
  private final en<String> items;
  /** Whether the location is stored in the user's synced personal places. */
  private final boolean shared;
  final int accuracy;
  /** When the parking time runs out, in milliseconds; 0 for none. */
  private final long expirationMs;
  private final LocationProvenance provenance;
  /** When the location was set or last edited, in microseconds. */
  private final long timestampMicros;
  private final int rank;
  @f.a.a_2 private final String notes;
  @f.a.a_2 private final String nearbyPlaceName;

  ParkingLocation(BasicParkingLocationBuilder builder) {
    this.location = builder.location;
    this.label = builder.label;
    this.address = builder.address;
    this.items = builder.items;
    this.shared = builder.shared;
    this.accuracy = builder.accuracy;
    this.expirationMs = builder.expirationMs;
    this.provenance = builder.provenance;
    this.timestampMicros = builder.timestampMicros;
    this.rank = builder.rank;
    this.notes = builder.notes;
    this.nearbyPlaceName = builder.nearbyPlaceName;
  }

  @f.a.a_2
  public LatLng2 getLocation() {
    return location;
  }

  @f.a.a_2
  public String getAddress() {
    return address;
  }

  public en<String> getPhotoUris() {
    return items;
  }

  @f.a.a_2
  public String getLabel() {
    return label;
  }

  /** True once the location is stored in the user's synced personal places. */
  public boolean isShared() {
    return shared;
  }

  public long getExpirationMs() {
    return expirationMs;
  }

  public LocationProvenance getProvenance() {
    return provenance;
  }

  public long getTimestampMicros() {
    return timestampMicros;
  }

  /** Orders two copies of the same location taken at the same time: the higher rank wins. */
  public int getRank() {
    return rank;
  }

  @f.a.a_2
  public String getNotes() {
    return notes;
  }

  @f.a.a_2
  public String getNearbyPlaceName() {
    return nearbyPlaceName;
  }

  /** True when the location has an expiration time and it has passed. */
  public boolean isStale() {
    return expirationMs != 0L && System.currentTimeMillis() >= expirationMs;
  }

  public ParkingLocationBuilder toBuilder() {
    return new BasicParkingLocationBuilder(this);
  }

  /** The stored form of this location. */
  public com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation toProto() {
    com.google.android.apps.gmm.parkinglocation.proto.ParkingLocationBuilder builder =
        (com.google.android.apps.gmm.parkinglocation.proto.ParkingLocationBuilder) (bl)
            com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation.defaultInstance.a(
                br.e, null);
    builder.G();
    com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation proto =
        (com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation) builder.b_3;
    proto.label = label == null ? "" : label;
    proto.address = address == null ? "" : address;
    proto.shared = shared;
    proto.expirationMs = expirationMs;
    proto.timestampMicros = timestampMicros;
    proto.accuracy = accuracy;
    if (location != null) {
      proto.location = location.toProto();
    }
    dt<ParkingLocationItem> protoItems = new dt<>();
    for (String uri : items) {
      ParkingLocationItemBuilder itemBuilder =
          (ParkingLocationItemBuilder) (bl) ParkingLocationItem.defaultInstance.a(br.e, null);
      itemBuilder.G();
      ((ParkingLocationItem) itemBuilder.b_3).text = uri;
      protoItems.add((ParkingLocationItem) (bk) itemBuilder.L());
    }
    proto.items = protoItems;
    return (com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation) (bk) builder.L();
  }

  /** Reads a stored location back; a stored location without a position gives null. */
  @f.a.a_2
  public static ParkingLocation fromProto(
      com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation proto) {
    LatLngPoint point = proto.location;
    if (point == null) {
      return null;
    }
    List<String> uris = new ArrayList<>();
    for (ParkingLocationItem item : proto.items) {
      uris.add(item.text);
    }
    return new BasicParkingLocationBuilder()
        .setLocation(LatLng2.fromProto(point))
        .setLabel(proto.label)
        .setAddress(proto.address)
        .setItems(en.a(uris))
        .setShared(proto.shared)
        .setAccuracy(proto.accuracy)
        .setExpirationMs(proto.expirationMs)
        .setTimestampMicros(proto.timestampMicros)
        .build();
  }
}
