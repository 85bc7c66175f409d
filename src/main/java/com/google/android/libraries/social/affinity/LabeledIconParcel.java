/*
 * Parcels a text and an optional icon, each preceded by a presence byte so that null survives the
 * trip. The Parcel constructor reads both flags and values in the written order and gives the text
 * back as a String.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledIconParcel extends TextBase implements Parcelable {
	public static final Creator<LabeledIconParcel> CREATOR = new LabeledIconParcelCreator();
	private static final ClassLoader classLoader = LabeledIconParcel.class.getClassLoader();

	LabeledIconParcel(CharSequence text, IconRef icon) {
		super(text, icon);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int present = 1;
		parcel.writeByte(getText() == null ? (byte) 0 : (byte) 1);
		if (getText() != null) {
			// Only the characters are kept: toString() is written, so any spans or styling on the
			// CharSequence are lost on read.
			parcel.writeString(getText() != null ? getText().toString() : "");
		}
		parcel.writeByte(getIcon() == null ? (byte) 0 : (byte) present);
		if (getIcon() != null) {
			parcel.writeParcelable((Parcelable) getIcon(), 0);
		}
	}

	LabeledIconParcel(Parcel parcel) {
		this(parcel.readByte() == (byte) 1 ? parcel.readString() : null,
				parcel.readByte() == (byte) 1 ? (IconRef) parcel.readParcelable(classLoader) : null);
	}

	@Override
	public final int describeContents() {
		return 0;
	}
}
