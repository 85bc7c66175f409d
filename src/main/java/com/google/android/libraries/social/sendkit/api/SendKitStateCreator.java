/*
 * Parcelable.Creator that rebuilds SendKitState through its package-private Parcel constructor and
 * creates typed arrays of it.
 */
package com.google.android.libraries.social.sendkit.api;

import android.os.Parcel;
import android.os.Parcelable;

final class SendKitStateCreator implements Parcelable.Creator {
    SendKitStateCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new SendKitState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SendKitState(parcel);
    }
}
