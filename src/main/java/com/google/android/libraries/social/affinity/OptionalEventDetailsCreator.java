/*
 * Parcelable.Creator that rebuilds OptionalEventDetails through its Parcel constructor and
 * allocates correctly typed OptionalEventDetails arrays when unparceling.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

final class OptionalEventDetailsCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new OptionalEventDetails[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new OptionalEventDetails(parcel);
	}
}
