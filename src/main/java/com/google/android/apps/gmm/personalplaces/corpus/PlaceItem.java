/*
 * An item of the ELECTRIC_VEHICLE_PROFILE corpus whose payload is an Itinerary2 held in a
 * SerializableProto. Its display name is the Itinerary2's title, read back from the stored proto
 * on each call. toBuilder hands the item to PlaceItemBuilder, which reads the proto back for
 * editing.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import annotation.meta.Nullable;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.Itinerary2;

/** Represents a place in the corpus. */
public final class PlaceItem extends ListItem<PlaceItem> {
  public final SerializableProto<Itinerary2> proto;

  PlaceItem(PlaceItemBuilder builder) {
    super(builder);
    this.proto = new SerializableProto<>(builder.proto);
  }

  @Override
  public final String getDisplayName(@Nullable Context unused) {
    return proto.parseValue((dp) Itinerary2.DEFAULT_INSTANCE.a(br.d, null), Itinerary2.DEFAULT_INSTANCE)
        .title;
  }

  @Override
  public final Corpus<PlaceItem> getCorpus() {
    return Corpus.ELECTRIC_VEHICLE_PROFILE;
  }

  @Override
  public final ListItemBuilder toBuilder() {
    return new PlaceItemBuilder(this);
  }
}
