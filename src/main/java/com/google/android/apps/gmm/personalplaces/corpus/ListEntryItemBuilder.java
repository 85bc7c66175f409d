/*
 * Builds ListEntryItems from an EditBatch. The origin becomes the place details, or the default
 * PlaceDetails2 when it is absent. The route key of details serves as both client and server id,
 * so the two ids always start out equal.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.maps.proto.EditBatch;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.Route;

public final class ListEntryItemBuilder extends ListItemBuilder {
  public EditBatch proto;

  public ListEntryItemBuilder(EditBatch proto) {
    super(
        ListItem.DEFAULT_TRIP_DURATION,
        proto.origin == null ? PlaceDetails2.DEFAULT_INSTANCE : proto.origin);
    clientId = (proto.details == null ? Route.DEFAULT_INSTANCE : proto.details).routeKey;
    serverId = (proto.details == null ? Route.DEFAULT_INSTANCE : proto.details).routeKey;
    this.proto = proto;
  }

  @Override
  public final ListItem build() {
    return new ListEntryItem(this);
  }
}
