/*
 * Builds ParkingItem values either from a fresh ParkingEntity with fixed ids, or from an existing
 * item by parsing its stored entity back out.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.proto.entity.ParkingEntity;

/** Builds the {@link ParkingItem} that holds where the user parked. */
public final class ParkingLocation extends ListItemBuilder {
  public final ParkingEntity proto;

  public ParkingLocation(ParkingEntity proto) {
    // Metadata becomes the default TripDuration and the fingerprint the default PlaceDetails2.
    super(ListItem.DEFAULT_TRIP_DURATION, ListItem.DEFAULT_PLACE_DETAILS);
    // Every new parking item starts with these same two literal id strings.
    this.clientId = "Auto-generate a ClientId, please!";
    this.serverId = "ServerIds do not apply to this corpus.";
    this.proto = proto;
  }

  public ParkingLocation(ParkingItem item) {
    super(item);
    // Parses with the parser taken from the default instance, passing the default instance as the
    // second argument.
    this.proto =
        item.protoHolder.parseValue(
            (dp) ParkingEntity.DEFAULT_INSTANCE.a(br.d, null), ParkingEntity.DEFAULT_INSTANCE);
  }

  @Override
  public final ListItem build() {
    return new ParkingItem(this);
  }
}
