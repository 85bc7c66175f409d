/*
 * Parcelable.Creator that rebuilds LabeledIconParcel through its Parcel constructor and allocates
 * correctly typed LabeledIconParcel arrays when unparceling.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

final class LabeledIconParcelCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new LabeledIconParcel[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new LabeledIconParcel(parcel);
	}
}
