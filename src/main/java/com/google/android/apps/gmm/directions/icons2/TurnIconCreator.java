/*
 * Rebuilds TurnIcon objects from a Parcel for the CREATOR field; every object it makes is a plain
 * TurnIcon, whatever subclass was written.
 */
package com.google.android.apps.gmm.directions.icons2;

import android.os.Parcel;
import android.os.Parcelable;

final class TurnIconCreator implements Parcelable.Creator {
    TurnIconCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TurnIcon(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TurnIcon[size];
    }
}
