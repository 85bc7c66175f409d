/*
 * Parcelable.Creator that rebuilds IndexedIconParcel through its Parcel constructor and allocates
 * correctly typed IndexedIconParcel arrays when unparceling.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexedIconParcelCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new IndexedIconParcel[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new IndexedIconParcel(parcel);
	}
}
