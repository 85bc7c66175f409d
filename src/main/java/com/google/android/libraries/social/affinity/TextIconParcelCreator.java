/*
 * Parcelable.Creator that rebuilds TextIconParcel through its Parcel constructor and allocates
 * correctly typed TextIconParcel arrays when unparceling.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

final class TextIconParcelCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new TextIconParcel[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new TextIconParcel(parcel);
	}
}
