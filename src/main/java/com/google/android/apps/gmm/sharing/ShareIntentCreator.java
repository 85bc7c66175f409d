/*
 * Recreates ShareIntent objects from parcels through ShareIntent's Parcel constructor, and serves
 * as ShareIntent.CREATOR.
 */
package com.google.android.apps.gmm.sharing;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareIntentCreator implements Parcelable.Creator<ShareIntent> {
	@Override
	public final ShareIntent[] newArray(int size) {
		return new ShareIntent[size];
	}

	@Override
	public final ShareIntent createFromParcel(Parcel parcel) {
		return new ShareIntent(parcel);
	}
}
