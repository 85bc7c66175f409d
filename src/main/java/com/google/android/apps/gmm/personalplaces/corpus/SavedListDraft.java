/*
 * Builds SavedList items, either from an existing item by reading its RouteStep2 back, or directly
 * from a RouteStep2 proto whose vehicle and location feed the base builder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.dp;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.RouteStep2;
import com.google.maps.proto.TripDuration;

public final class SavedListDraft extends ListItemBuilder {

	public final RouteStep2 proto;

	/**
   * Constructs a new builder from an existing data item.
   */
  public SavedListDraft(SavedList item) {
    super(item);
    RouteStep2 finalProto = item.protoHolder.parseValue((dp) RouteStep2.DEFAULT_INSTANCE
            .a(com.google.ag.br.d, null), RouteStep2.DEFAULT_INSTANCE);
    this.proto = finalProto;

  }

  /**
   * Constructs a new builder from a proto.
   */
  public SavedListDraft(RouteStep2 proto) {
		super(
				proto.vehicle != null ? proto.vehicle : PlaceDetails2.DEFAULT_INSTANCE,
				proto.location != null ? proto.location : TripDuration.DEFAULT_INSTANCE);
    // Bit 0 of flags decides the client ID. When it is set, the proto's name is used; when it is
    // clear, the fixed literal is used, so for example flags 2 gives the literal. storedClientId
    // takes the name either way.
    this.clientId = (proto.flags & 1) == 0
    		? "Auto-generate a ClientId, please!"
    		: proto.name;
    
    this.storedClientId = proto.name;
    this.proto = proto;
  }

  @Override
  public final ListItem build() {
    return new SavedList(this);
  }
  
}
