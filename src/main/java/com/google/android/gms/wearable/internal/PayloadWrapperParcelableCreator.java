/*
 * Rebuilds a zzhu from a parcel: field 2 is an int and field 3 a nested zzev read through
 * zzev.CREATOR.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class PayloadWrapperParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        int intValue = 0;
        // Stays null when field 3 is absent, so the zzhu may hold no zzev.
        zzev connectionParcel = null;
        // Each branch must advance the parcel position, or the loop cannot reach end; unlisted ids
        // go to de.a.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    de.a(parcel, header);
                    continue;
                }
                case 2: {
                    de.a(parcel, header, 4);
                    intValue = parcel.readInt();
                    continue;
                }
                case 3: {
                    connectionParcel = de.a(parcel, header, zzev.CREATOR);
                    continue;
                }
            }
        }
        de.n(parcel, end);
        return new zzhu(intValue, connectionParcel);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzhu[size];
    }
}
