/*
 * Carries an index, label, optional icon and enabled flag across a Parcel. writeToParcel writes
 * them in that order, and the Parcel constructor reads them back in the same order, so the two
 * must change together.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedIconParcel extends IndexedBase implements Parcelable {
	public static final Creator<IndexedIconParcel> CREATOR = new IndexedIconParcelCreator();
	private static final ClassLoader classLoader = IndexedIconParcel.class.getClassLoader();

	IndexedIconParcel(int index, String label, IconRef icon, boolean enabled) {
		super(index, label, icon, enabled);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(getIndex());
		parcel.writeString(getLabel());
		// The presence byte lets a null icon round-trip; the reader reads the icon only when this
		// byte is 1, otherwise it passes null.
		parcel.writeByte(getIcon() == null ? (byte) 0 : (byte) 1);
		if (getIcon() != null) {
			parcel.writeParcelable((Parcelable) getIcon(), 0);
		}
		parcel.writeValue(Boolean.valueOf(isEnabled()));
	}

	IndexedIconParcel(Parcel parcel) {
		this(
				parcel.readInt(),
				parcel.readString(),
				parcel.readByte() == (byte) 1 ? (IconRef) parcel.readParcelable(classLoader) : null,
								   ((Boolean) parcel.readValue(classLoader)).booleanValue());
	}

	@Override
	public final int describeContents() {
		return 0;
	}
}
