/*
 * Builds PlaceItems from an Itinerary2, using the decimal string of its id as both client and
 * server id. build checks that both ids are non-null and still equal Long.toString(proto.id). If
 * either id was changed to any other value, build throws.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.proto.Itinerary2;

public final class PlaceItemBuilder extends ListItemBuilder {
  public final Itinerary2 proto;

  public PlaceItemBuilder(Itinerary2 proto) {
    super(ListItem.DEFAULT_TRIP_DURATION, ListItem.DEFAULT_PLACE_DETAILS);
    this.clientId = Long.toString(proto.id);
    this.serverId = clientId;
    this.proto = proto;
  }

  public PlaceItemBuilder(PlaceItem place) {
    super(place);
    proto =
        place.proto.parseValue(
            (dp) Itinerary2.DEFAULT_INSTANCE.a(br.d, null), Itinerary2.DEFAULT_INSTANCE);
  }

  @Override
  public final ListItem build() {
    if (clientId == null) {
      throw new NullPointerException();
    }
    // For example, proto.id 42 requires clientId "42"; "042" fails the check and throws
    // IllegalStateException.
    if (!clientId.equals(Long.toString(proto.id))) {
      throw new IllegalStateException();
    }
    if (serverId == null) {
      throw new NullPointerException();
    }
    if (!serverId.equals(Long.toString(proto.id))) {
      throw new IllegalStateException();
    }
    return new PlaceItem(this);
  }
}
