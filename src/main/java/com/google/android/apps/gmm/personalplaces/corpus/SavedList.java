/*
 * Holds a starred-place item as a RouteStep2 proto kept in a SerializableProto. Each accessor
 * reads the proto back from the holder and takes values from its vehicle details, using default
 * instances when details are absent. toBuilder and SavedListDraft.build convert between this item
 * and its draft.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.RouteStep2;

public class SavedList extends ListItem<SavedList> {
	
	SavedList(SavedListDraft draft) {
		super(draft);
		final RouteStep2 proto = draft.proto;
		// The item keeps only this holder, so the proto is decoded again on each access through
		// parseValue.
		protoHolder = new SerializableProto<>(proto);
	}
	
	@Override
	@f.meta.Nullable
	public final Corpus<SavedList> getCorpus() {
		// Items of this type always belong to the STARRED_PLACE corpus.
		return Corpus.STARRED_PLACE;
	}
	
	@Override
	public final String getDisplayName(@f.meta.Nullable Context context) {
		PlaceDetails2 vehicle = protoHolder.parseValue((dp) RouteStep2.DEFAULT_INSTANCE
		        .a(com.google.ag.br.d, null), RouteStep2.DEFAULT_INSTANCE).vehicle;
		vehicle = vehicle != null ? vehicle : PlaceDetails2.DEFAULT_INSTANCE;
		// The display name is the phone field of the vehicle details. The context argument is not
		// used.
		return vehicle.phone;
	}

	/** The feature id stored as hex in the place details' summary, else FeatureId.ZERO. */
	public final FeatureId getFeatureId() {
		FeatureId id = FeatureId.parseOrNull(getDetails().summary);
		return id == null ? FeatureId.ZERO : id;
	}

	/** The coordinates stored in the place details; 0,0 when none were stored. */
	public final LatLng2 getLatLng() {
		CoordinatePair point = getDetails().address;
		point = point != null ? point : CoordinatePair.defaultInstance;
		return new LatLng2(point.latitude, point.longitude);
	}

	/** The name line of the place details, shown under the display name. */
	public final String getSubtitle() {
		return getDetails().name;
	}

	private PlaceDetails2 getDetails() {
		// The feature ID, coordinates and subtitle all go through here, so each call decodes the
		// proto again.
		PlaceDetails2 details = protoHolder.parseValue((dp) RouteStep2.DEFAULT_INSTANCE
		        .a(com.google.ag.br.d, null), RouteStep2.DEFAULT_INSTANCE).vehicle;
		return details != null ? details : PlaceDetails2.DEFAULT_INSTANCE;
	}

	@Override
  public final ListItemBuilder<SavedList> toBuilder() {
    return new SavedListDraft(this);
  }

  public final SerializableProto<RouteStep2> protoHolder;

}
