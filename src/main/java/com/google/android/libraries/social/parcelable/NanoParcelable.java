package com.google.android.libraries.social.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.b.i_2;
import com.google.ag.b.j_2;

/**
 * Carries a nano message through a Parcel as its serialized bytes; the reader merges the bytes
 * back into a fresh message of the type it expects.
 */
abstract class NanoParcelable implements Parcelable {
    private final byte[] bytes;

    NanoParcelable(j_2 message) {
        this.bytes = j_2.a(message);
    }

    NanoParcelable(Parcel parcel) {
        this.bytes = parcel.createByteArray();
    }

    /** Merges the carried bytes into message and returns it. */
    final <T extends j_2> T readInto(T message) {
        try {
            return j_2.a(message, this.bytes, 0, this.bytes.length);
        } catch (i_2 e) {
            throw new IllegalStateException("Parcelled message could not be read", e);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.bytes);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
