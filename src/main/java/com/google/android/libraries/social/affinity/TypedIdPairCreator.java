/*
 * Parcelable creator that rebuilds a TypedIdPair through its Parcel constructor and allocates
 * TypedIdPair arrays of the requested size.
 */
package com.google.android.libraries.social.affinity;

import android.os.Parcel;
import android.os.Parcelable;

final class TypedIdPairCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new TypedIdPair[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TypedIdPair(parcel);
    }
}
