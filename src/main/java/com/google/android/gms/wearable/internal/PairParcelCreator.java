/*
 * Rebuilds a zzia holding two ints from a parcel, field 2 first and field 3 second; a missing
 * field stays 0.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        int secondValue = 0;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Header 0x00080003 selects case 3, since the char cast keeps its low 16 bits.
            switch ((char)header) {
                default: {
                    de.a(parcel, header);
                    continue;
                }
                case 2: {
                    de.a(parcel, header, 4);
                    firstValue = parcel.readInt();
                    continue;
                }
                case 3: {
                    de.a(parcel, header, 4);
                    secondValue = parcel.readInt();
                    continue;
                }
            }
        }
        de.n(parcel, end);
        // Constructor order follows field ids, so a parcel with only field 3 set to 7 yields
        // zzia(0, 7).
        return new zzia(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzia[size];
    }
}
