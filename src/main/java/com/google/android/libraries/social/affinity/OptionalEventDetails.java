/*
 * Parcels an enabled flag and optional event details. The flag goes in as a boxed Boolean through
 * writeValue, then a presence byte, then the details as a Parcelable. The Parcel constructor reads
 * them back in that same order.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionalEventDetails extends BaseOptionalEvent implements Parcelable {
	public static final Creator<OptionalEventDetails> CREATOR = new OptionalEventDetailsCreator();
	private static final ClassLoader classLoader = OptionalEventDetails.class.getClassLoader();

	public OptionalEventDetails(boolean enabled, EventDetails eventDetails) {
		super(enabled, eventDetails);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeValue(Boolean.valueOf(isEnabled()));
		parcel.writeByte(getEventDetails() == null ? (byte) 0 : (byte) 1);
		if (getEventDetails() != null) {
			parcel.writeParcelable((Parcelable) getEventDetails(), 0);
		}
	}

	OptionalEventDetails(Parcel parcel) {
		// Reads must mirror writeToParcel exactly: the boxed flag first, then the presence byte,
		// then the details only if that byte is 1.
		this(((Boolean) parcel.readValue(classLoader)).booleanValue(),
				parcel.readByte() == (byte) 1 ? (EventDetails) parcel.readParcelable(classLoader) : null);
	}

	@Override
	public final int describeContents() {
		return 0;
	}
}
