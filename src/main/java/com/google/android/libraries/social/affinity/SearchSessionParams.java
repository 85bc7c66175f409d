/*
 * Serializes search session settings to and from a Parcel. The values passed to the constructor
 * are written first: three flags, entity type, two texts and an optional timestamp. Then come the
 * inherited fields profileInfo, weight, pageSize, count, fieldDescs, rules, shareFlags and edges.
 * The Parcel constructor reads everything back in exactly this order after calling super. Each
 * nullable value is preceded by a presence byte, where 1 means a value follows.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.c.en;

import java.util.EnumSet;

public final class SearchSessionParams extends BaseSessionParams implements Parcelable {
	public static final Creator<SearchSessionParams> CREATOR = new SearchSessionParamsCreator();
	private static final ClassLoader classLoader = SearchSessionParams.class.getClassLoader();

	SearchSessionParams(boolean firstFlag, boolean secondFlag, boolean thirdFlag, EntityType entityType,
			String primaryText, String secondaryText, Long timestamp) {
		super(firstFlag, secondFlag, thirdFlag, entityType, primaryText, secondaryText, timestamp);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(Boolean.valueOf(getFirstFlag()));
		parcel.writeValue(Boolean.valueOf(getSecondFlag()));
		parcel.writeValue(Boolean.valueOf(getThirdFlag()));
		// The entity type travels as its ordinal and is restored with EntityType.values()[n].
		// Reordering the enum constants therefore changes what a stored ordinal maps back to, and
		// an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
		parcel.writeInt(getEntityType().ordinal());
		parcel.writeString(getPrimaryText());
		parcel.writeString(getSecondaryText());
		parcel.writeByte(getTimestamp() == null ? (byte) 0 : (byte) 1);
		if (getTimestamp() != null) {
			parcel.writeLong(getTimestamp().longValue());
		}
		parcel.writeByte(profileInfo == null ? (byte) 0 : (byte) 1);
		if (profileInfo != null) {
			parcel.writeParcelable((Parcelable) profileInfo, 0);
		}
		// weight, pageSize and count are primitives, so they are written without a presence byte.
		parcel.writeDouble(weight);
		parcel.writeInt(pageSize);
		parcel.writeInt(count);
		parcel.writeByte(fieldDescs == null ? (byte) 0 : (byte) 1);
		if (fieldDescs != null) {
			// The collection is copied into a typed array so that createTypedArray, given the
			// element CREATOR, can rebuild it on read.
			parcel.writeTypedArray((TypedFieldDesc[]) fieldDescs.toArray(new TypedFieldDesc[0]), 0);
		}
		parcel.writeByte(rules == null ? (byte) 0 : (byte) 1);
		if (rules != null) {
			parcel.writeTypedArray((TypedRule[]) rules.toArray(new TypedRule[0]), 0);
		}
		parcel.writeByte(shareFlags == null ? (byte) 0 : (byte) 1);
		if (shareFlags != null) {
			// The flag set goes through Java serialization and is cast back to EnumSet on read.
			parcel.writeSerializable(shareFlags);
		}
		parcel.writeByte(edges == null ? (byte) 0 : (byte) 1);
		if (edges != null) {
			parcel.writeParcelableArray((Parcelable[]) edges.toArray(new Parcelable[0]), 0);
		}
	}

	SearchSessionParams(Parcel parcel) {
		super(
				((Boolean) parcel.readValue(classLoader)).booleanValue(),
				((Boolean) parcel.readValue(classLoader)).booleanValue(),
				((Boolean) parcel.readValue(classLoader)).booleanValue(),
				EntityType.values()[parcel.readInt()],
				parcel.readString(),
				parcel.readString(),
				parcel.readByte() == (byte) 1 ? Long.valueOf(parcel.readLong()) : null);
		// These inherited fields are assigned after super() because the superclass constructor
		// takes only the first seven values.
		this.profileInfo = parcel.readByte() == (byte) 1 ? (ProfileInfo) parcel.readParcelable(classLoader) : null;
		this.weight = parcel.readDouble();
		this.pageSize = parcel.readInt();
		this.count = parcel.readInt();
		this.fieldDescs =
				(parcel.readByte() == (byte) 1) ? en.a(parcel.createTypedArray(TypedFieldDesc.CREATOR)) : null;
		this.rules = en.b(parcel.readByte() == (byte) 1 ? en.a(parcel.createTypedArray(TypedRule.CREATOR)) : null);
		this.shareFlags = parcel.readByte() == (byte) 1 ? (EnumSet) parcel.readSerializable() : null;
		this.edges = parcel.readByte() == (byte) 1
				? en.a(
				(ParcelableEdge[]) en.a(parcel.readParcelableArray(ParcelableEdge.class.getClassLoader())).toArray(
						new ParcelableEdge[0]))
				: null;
	}

	@Override
	public final int describeContents() {
		return 0;
	}
}
