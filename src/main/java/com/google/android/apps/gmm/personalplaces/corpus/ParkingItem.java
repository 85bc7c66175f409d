/*
 * Stores the user's parking location as an item of the parking corpus. The entity sits in a
 * serializable holder, and ParkingLocation both builds new items and reopens existing ones through
 * toBuilder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.entity.ParkingEntity;

/** The user's parking location, as the parking corpus stores it. */
public final class ParkingItem extends ListItem<ParkingItem> {
  /**
   * Not transient, unlike ListItem's metadata, so it travels with the serialized item;
   * ParkingLocation parses it back.
   */
  public final SerializableProto<ParkingEntity> protoHolder;

  ParkingItem(ParkingLocation builder) {
    super(builder);
    this.protoHolder = new SerializableProto<>(builder.proto);
  }

  @Override
  public final Corpus<ParkingItem> getCorpus() {
    return Corpus.PARKING_LOCATION;
  }

  @Override
  public final ListItemBuilder toBuilder() {
    return new ParkingLocation(this);
  }

  @Override
  public final String getDisplayName(@f.a.a_2 Context context) {
    // Fixed text; context is never read, so null is accepted.
    return "Parking Location";
  }
}
