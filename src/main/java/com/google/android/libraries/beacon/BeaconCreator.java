/*
 * Rebuilds a Beacon from a Parcel, reading the type, then a length that sizes the array, then the
 * bytes, in the order Beacon.writeToParcel writes them.
 */
package com.google.android.libraries.beacon;

import android.os.Parcel;
import android.os.Parcelable;

final class BeaconCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int paramInt) {
        return new Beacon[paramInt];
    }

    @Override
    public Object createFromParcel(Parcel paramParcel) {
        int i = paramParcel.readInt();
        byte[] arrayOfByte = new byte[paramParcel.readInt()];
        paramParcel.readByteArray(arrayOfByte);
        return new Beacon(i, arrayOfByte);
    }
}
