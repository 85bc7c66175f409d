/*
 * Parcels an entity type with an id and a value string. The type goes as its enum ordinal and is
 * restored through EntityType.values(), so both sides must share the same constant order.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypedIdPair extends TypedIdBase implements Parcelable {
	public static final Creator<TypedIdPair> CREATOR = new TypedIdPairCreator();

	static {
		TypedIdPair.class.getClassLoader();
	}

	TypedIdPair(EntityType entityType, String id, String value) {
		super(entityType, id, value);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(getEntityType().ordinal());
		// The two strings are read back by position, so id must stay written before value.
		parcel.writeString(getId());
		parcel.writeString(getValue());
	}

	TypedIdPair(Parcel parcel) {
		this(EntityType.values()[parcel.readInt()], parcel.readString(), parcel.readString());
	}

	@Override
	public final int describeContents() {
		return 0;
	}
}
