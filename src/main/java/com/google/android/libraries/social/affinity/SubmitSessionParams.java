/*
 * Parcels the three person lists of a submit session plus an optional session id. Each list is
 * written as a presence byte followed by a Parcelable array, and the id as a presence byte
 * followed by a long. The Parcel constructor reads them in the same order, rebuilds each list from
 * a Person array, and only then assigns submitSessionId.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.c.en;

public final class SubmitSessionParams extends SubmitSessionParamsBase implements Parcelable {
	public static final Creator<SubmitSessionParams> CREATOR = new SubmitSessionParamsCreator();

	static {
		SubmitSessionParams.class.getClassLoader();
	}

	SubmitSessionParams(en<Person> selectedFields, en<Person> sharedWithFields, en<Person> ownerFields) {
		super(selectedFields, sharedWithFields, ownerFields);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// present starts at 1 and is cleared only when there is no session id; it then serves as
		// that field's presence byte.
		int present = 1;
		parcel.writeByte(getSelectedFields() == null ? (byte) 0 : (byte) 1);
		if (getSelectedFields() != null) {
			parcel.writeParcelableArray(getSelectedFields().toArray(new Parcelable[0]), 0);
		}
		parcel.writeByte(getSharedWithFields() == null ? (byte) 0 : (byte) 1);
		if (getSharedWithFields() != null) {
			parcel.writeParcelableArray(getSharedWithFields().toArray(new Parcelable[0]), 0);
		}
		parcel.writeByte(getOwnerFields() == null ? (byte) 0 : (byte) 1);
		if (getOwnerFields() != null) {
			parcel.writeParcelableArray(getOwnerFields().toArray(new Parcelable[0]), 0);
		}
		if (this.submitSessionId == null) {
			present = 0;
		}
		parcel.writeByte(((byte) present));
		if (this.submitSessionId != null) {
			parcel.writeLong(this.submitSessionId.longValue());
		}
	}

	SubmitSessionParams(Parcel parcel) {
		this(
				parcel.readByte() == (byte) 1
				? en.a(
				(Person[]) en.a(parcel.readParcelableArray(Person.class.getClassLoader())).toArray(new Person[0]))
				: null,
				parcel.readByte() == (byte) 1
				? en.a(
				(Person[]) en.a(parcel.readParcelableArray(Person.class.getClassLoader())).toArray(new Person[0]))
				: null,
				parcel.readByte() == (byte) 1
				? en.a(
				(Person[]) en.a(parcel.readParcelableArray(Person.class.getClassLoader())).toArray(new Person[0]))
				: null);
		// submitSessionId is read after the this(...) call because it is not a constructor
		// argument, and it is assigned only after the check below.
		Long sessionId = null;
		if (parcel.readByte() == (byte) 1) {
			sessionId = Long.valueOf(parcel.readLong());
		}
		// The session id must survive a round trip through a double unchanged.
		if ((sessionId != null) && (((long) sessionId.doubleValue()) != sessionId.longValue())) {
			throw new IllegalArgumentException("Long SubmitSessionId should be able to be represented as an IEEE 64-bit floating point without losing precision");
		}
		this.submitSessionId = sessionId;
	}

	@Override
	public final int describeContents() {
		return 0;
	}
}
