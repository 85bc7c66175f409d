/*
 * Rebuilds a zzgw from a parcel, walking field headers up to the end position: field 2 is an int,
 * 3 and 5 are strings, 4 is a byte array. Field ids not listed go to the default branch, and
 * absent fields keep 0 or null.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class DataItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        int intValue = 0;
        String stringValue = null;
        byte[] bytes = null;
        String secondStringValue = null;
        // Each branch must move the parcel position past its field, or this loop would never reach
        // end.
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
                    stringValue = de.e(parcel, header);
                    continue;
                }
                case 4: {
                    bytes = de.h(parcel, header);
                    continue;
                }
                case 5: {
                    secondStringValue = de.e(parcel, header);
                    continue;
                }
            }
        }
        de.n(parcel, end);
        // Argument order follows field ids 2 to 5, not the order the fields arrived in.
        return new zzgw(intValue, stringValue, bytes, secondStringValue);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzgw[size];
    }
}
