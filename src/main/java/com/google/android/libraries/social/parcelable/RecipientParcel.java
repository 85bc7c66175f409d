/*
 * Wraps a recipient message for a Parcel: the public constructor serializes it into bytes held by
 * NanoParcelable, CREATOR rebuilds the wrapper through the private constructor, and unwrap merges
 * those bytes into a message the caller supplies.
 */
package com.google.android.libraries.social.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.b.j_2;

/** A recipient config message carried through a Parcel. */
public final class RecipientParcel extends NanoParcelable {
    public static final Parcelable.Creator<RecipientParcel> CREATOR =
            new Parcelable.Creator<RecipientParcel>() {
                @Override
                public RecipientParcel createFromParcel(Parcel parcel) {
                    return new RecipientParcel(parcel);
                }

                @Override
                public RecipientParcel[] newArray(int size) {
                    return new RecipientParcel[size];
                }
            };

    public RecipientParcel(j_2 message) {
        super(message);
    }

    private RecipientParcel(Parcel parcel) {
        super(parcel);
    }

    /** Merges the parcelled message into message and returns it. */
    public <T extends j_2> T unwrap(T message) {
        // Throws IllegalStateException when the bytes cannot be parsed into the given message
        // type.
        return readInto(message);
    }
}
