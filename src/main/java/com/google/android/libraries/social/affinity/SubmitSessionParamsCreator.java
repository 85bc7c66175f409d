/*
 * Parcelable.Creator that rebuilds SubmitSessionParams through its Parcel constructor and
 * allocates correctly typed SubmitSessionParams arrays when unparceling.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

final class SubmitSessionParamsCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new SubmitSessionParams[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new SubmitSessionParams(parcel);
	}
}
