/*
 * Rebuilds a ParcelableDispatchData from a parcel. It reads fields in the order writeToParcel
 * writes them: first the method name as a string, then the serialized token Optional. An unknown
 * name makes fromString throw.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class DispatchDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableDispatchData[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new ParcelableDispatchData(DispatchMethod.fromString(source.readString()), (Optional) source.readSerializable());
    }
}
