/*
 * Parcelable.Creator that rebuilds SocialItem through its Parcel constructor and allocates
 * correctly typed SocialItem arrays when unparceling.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

final class SocialItemCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new SocialItem[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new SocialItem(parcel);
	}
}
