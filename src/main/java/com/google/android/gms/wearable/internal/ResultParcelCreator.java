/*
 * Rebuilds a zzhr from a parcel: field 2 is an int and field 3 a nested zzbo read through
 * zzbo.CREATOR; absent fields stay 0 or null.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        int intValue = 0;
        zzbo channelParcel = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits, so only that part of the header names the
            // field.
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
                    channelParcel = de.a(parcel, header, zzbo.CREATOR);
                    continue;
                }
            }
        }
        de.n(parcel, end);
        return new zzhr(intValue, channelParcel);
    }

    @Override
    public final Object[] newArray(final int size) {
        // The returned array's slots all start as null.
        return new zzhr[size];
    }
}
