/*
 * Builds SavedListItems from a new Event or from an existing item. For a new Event, the venue
 * supplies the place details, or the default when it is null. Its timestampMillis becomes the
 * decimal server id, and the client id is a fixed literal. Copying an item keeps the superclass
 * state and reads its Event back.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.proto.Event;
import com.google.maps.proto.PlaceDetails2;

public final class SavedListItemBuilder extends ListItemBuilder {
  public final Event details;

  public SavedListItemBuilder(Event details) {
    super(
        ListItem.DEFAULT_TRIP_DURATION,
        details.venue == null ? PlaceDetails2.DEFAULT_INSTANCE : details.venue);
    this.clientId = "Auto-generate a ClientId, please!";
    this.serverId = Long.toString(details.timestampMillis);
    this.details = details;
  }

  public SavedListItemBuilder(SavedListItem saved) {
    super(saved);
    this.details =
        saved.details.parseValue((dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE);
  }

  @Override
  public final ListItem build() {
    return new SavedListItem(this);
  }
}
