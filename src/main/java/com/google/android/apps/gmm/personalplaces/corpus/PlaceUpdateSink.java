/*
 * Wraps a UserParameters proto so it can be stored as a UserParametersEntry. One constructor
 * starts from a proto, and the other reads the proto back out of an existing entry's paramsHolder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.proto.UserParameters;

/** Builds the {@link UserParametersEntry} that holds the user's parameters. */
public final class PlaceUpdateSink extends ListItemBuilder {
  public final UserParameters proto;

  public PlaceUpdateSink(UserParameters proto) {
    super(ListItem.DEFAULT_TRIP_DURATION, ListItem.DEFAULT_PLACE_DETAILS);
    // Both ids are set to fixed text, the same for every instance built from a proto.
    this.clientId = "Auto-generate a ClientId, please!";
    this.serverId = "ServerIds do not apply to this corpus.";
    this.proto = proto;
  }

  public PlaceUpdateSink(UserParametersEntry entry) {
    super(entry);
    this.proto =
        entry.paramsHolder.parseValue(
            (dp) UserParameters.DEFAULT_INSTANCE.a(br.d, null), UserParameters.DEFAULT_INSTANCE);
  }

  @Override
  public final ListItem build() {
    return new UserParametersEntry(this);
  }
}
