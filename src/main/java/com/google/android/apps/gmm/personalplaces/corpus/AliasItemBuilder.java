/*
 * Collects the state for an AliasItem, either from a Trip proto or from an existing item, and
 * build() turns that state into a new AliasItem.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.Trip;
import com.google.maps.proto.TripDuration;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class AliasItemBuilder extends ListItemBuilder {
  public final Trip alias;

  /** Recreate an item from its constituent parts */
  public AliasItemBuilder(Trip alias) {
    // A missing schedule or vehicle reaches the parent as the default instance.
    super(
        alias.schedule == null ? PlaceDetails2.DEFAULT_INSTANCE : alias.schedule,
        alias.vehicle == null ? TripDuration.DEFAULT_INSTANCE : alias.vehicle);

    // The key is computed once from the alias and stored in both key and cachedKey.
    this.key = this.cachedKey = AliasItem.toKey(alias);
    this.alias = alias;
  }

  public AliasItemBuilder(AliasItem item) {
    super(item);
    this.alias = item.alias.parseValue(
        (Parser<Trip>) Trip.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        Trip.DEFAULT_INSTANCE);
  }

  @Override
  public final ListItem build() {
    return new AliasItem(this);
  }
}
