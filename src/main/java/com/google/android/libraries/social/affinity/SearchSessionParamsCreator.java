/*
 * Parcelable.Creator that rebuilds SearchSessionParams through its Parcel constructor and
 * allocates correctly typed SearchSessionParams arrays when unparceling.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchSessionParamsCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new SearchSessionParams[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new SearchSessionParams(parcel);
	}
}
