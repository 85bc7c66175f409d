package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.RouteStep2;

/**
 * Item of the STARRED_PLACE corpus; it keeps its RouteStep2 payload inside a SerializableProto.
 */
public class SavedList extends ListItem<SavedList> {
	
	SavedList(SavedListDraft draft) {
		super(draft);
		final RouteStep2 proto = draft.proto;
		protoHolder = new SerializableProto<>(proto);
	}
	
	@Override
	@f.meta.Nullable
	public final Corpus<SavedList> getCorpus() {
		return Corpus.STARRED_PLACE;
	}
	
	@Override
	public final String getDisplayName(@f.meta.Nullable Context context) {
		// The label is the phone field of the vehicle details. If details are absent, it is the
		// default instance's value.
		PlaceDetails2 vehicle = protoHolder.parseValue((dp) RouteStep2.DEFAULT_INSTANCE
		        .a(com.google.ag.br.d, null), RouteStep2.DEFAULT_INSTANCE).vehicle;
		vehicle = vehicle != null ? vehicle : PlaceDetails2.DEFAULT_INSTANCE;
		return vehicle.phone;
	}

	@Override
  public final ListItemBuilder<SavedList> toBuilder() {
    return new SavedListDraft(this);
  }

  public final SerializableProto<RouteStep2> protoHolder;

}
