/*
 * Rebuilds PlaceIdentityParcel objects from a Parcel and creates typed arrays for Android's
 * Parcelable machinery.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceIdentityParcelCreator implements Parcelable.Creator {
    PlaceIdentityParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Java evaluates arguments left to right, so the first string read is the feature id, as
        // written by writeToParcel.
        return new PlaceIdentityParcel(in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceIdentityParcel[size];
    }
}
