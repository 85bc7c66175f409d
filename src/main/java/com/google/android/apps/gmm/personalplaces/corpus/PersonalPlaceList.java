/*
 * Builder holding a TileUpdate list proto, its layers, a mutability flag and an optional expiry.
 * It is filled either from a bare proto or from an existing PlaceList2, and build() wraps the
 * state in a new PlaceList2.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.common.c.en;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TilePayload;
import com.google.maps.proto.TileUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for {@link PlaceList2}, backed by its list proto.
 */
public final class PersonalPlaceList extends ListItemBuilder {

  public final TileUpdate proto;
  public final List<MyMapsLayer> items;
  public final boolean isMutable;
  @f.a.a_2 public final Long expiryMillis;

  public PersonalPlaceList(TileUpdate proto) {
    super(ListItem.UNSET_CLIENT_ID, ListItem.UNSET_SERVER_ID);
    TilePayload identifier = proto.payload;
    if (identifier == null) {
      identifier = TilePayload.DEFAULT_INSTANCE;
    }
    // The payload holds a client id when valueCase is 2 and a server id when it is 1. The id that
    // is not set reads as empty and is replaced by placeholder text.
    String clientIdValue = identifier.valueCase != 2 ? "" : (String) identifier.value;
    clientId = clientIdValue.isEmpty()
        ? "Auto-generate a ClientId, please!"
        : clientIdValue;
    String serverIdValue = identifier.valueCase != 1 ? "" : (String) identifier.value;
    serverId = serverIdValue.isEmpty()
        ? "ServerIds do not apply to this corpus."
        : serverIdValue;
    this.proto = proto;
    this.items = new ArrayList<>();
    isMutable = true;
    ListRecord metadata = proto.metadata == null ? ListRecord.DEFAULT_INSTANCE : proto.metadata;
    // The expiry is the metadata timestamp only when bit 0x400 is set, otherwise null.
    expiryMillis = (metadata.flags & 0x400) == 1024
        ? metadata.timestamp
        : null;
  }

  public PersonalPlaceList(PlaceList2 bundle) {
    super(bundle);
    this.proto = bundle.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
    items = new ArrayList<>();
    // Each layer goes through its own toBuilder().build() before it is added to items.
    for (Object layer : en.a(bundle.layers)) {
      ListItem item = (MyMapsLayer) layer;
      items.add((MyMapsLayer) item.toBuilder().build());
    }
    // From an existing list, mutability comes from its visible flag and the expiry from its
    // revision.
    isMutable = bundle.visible;
    expiryMillis = bundle.revision;
  }

  @Override
  public final ListItem build() {
    return new PlaceList2(this);
  }
}
