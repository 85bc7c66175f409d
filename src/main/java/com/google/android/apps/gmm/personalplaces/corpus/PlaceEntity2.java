/*
 * Builds EntityList items from a TrafficInfo proto. One constructor starts from an existing
 * EntityList and reads its stored TrafficInfo back. The other keys a new entity by the label of
 * the proto's route, or by a time-based key when that label is empty.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.dp;
import com.google.common.c.en;
import com.google.maps.proto.TrafficInfo;
import com.google.maps.proto.TripDuration;
import com.google.maps.entity.Leg;
import com.google.maps.entity.Trip;

import java.util.Locale;

public final class PlaceEntity2 extends ListItemBuilder {
  
  public final TrafficInfo proto;
  
  public en<SavedItem> entries = en.c();
  
  public PlaceEntity2(EntityList baseList) {
    super(baseList);

    // Parse the original metadata
    this.proto = baseList.entity.parseValue((dp) TrafficInfo.DEFAULT_INSTANCE
        .a(com.google.ag.br.d, null), TrafficInfo.DEFAULT_INSTANCE);
  }

  public PlaceEntity2(TrafficInfo proto) {
    // The base builder gets the shared default details and the proto's location, or the default
    // TripDuration when no location is set.
    super(ListItem.DEFAULT_DETAILS,
        proto.location != null ? proto.location : TripDuration.DEFAULT_INSTANCE);

    // Key the entity by the label, or one we make up if label is empty
    Trip details = proto.details != null ? proto.details : Trip.DEFAULT_INSTANCE;
    Leg key = details.route != null ? details.route : Leg.DEFAULT_INSTANCE;
    if (key.label.isEmpty()) {
      // With an empty label, idKey and clientId share a key of the form millis_nanos, for example
      // "12_34". storedClientId is not assigned in this branch.
      this.idKey = this.clientId =
          String.format(Locale.US, "%d_%d",  System.currentTimeMillis(),  System.nanoTime());
    } else {
      details = proto.details != null ? proto.details : Trip.DEFAULT_INSTANCE;
      key = details.route != null ? details.route : Leg.DEFAULT_INSTANCE;
      this.clientId = key.label;
      // A non-empty label is used alike as clientId, idKey and storedClientId.
      this.idKey = this.storedClientId = this.clientId;
    }
    
    this.proto = proto;
  }

  @Override
  public final ListItem build() {
    EntityList baseItem = new EntityList(this);
    return baseItem;
  }
}
