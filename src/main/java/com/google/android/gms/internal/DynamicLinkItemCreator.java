package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicLinkItemCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        String stringValue = null;
        int size = de.a(parcel);
        while (parcel.dataPosition() < size) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    stringValue = de.e(parcel, readInt);
                    break;
                default:
                    de.a(parcel, readInt);
                    break;
            }
        }
        de.n(parcel, size);
        return new zzgix(stringValue);
    }

    public final Object[] newArray(int i) {
        return new zzgix[i];
    }
}
