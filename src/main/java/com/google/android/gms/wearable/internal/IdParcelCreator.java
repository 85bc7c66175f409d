/*
 * Rebuilds a zzhy from a parcel holding a single int in field 2; any other field id goes to the
 * default branch.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class IdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits of the header pick the case, so 0x00040002 counts as field 2.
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
            }
        }
        de.n(parcel, end);
        // If field 2 never appears, the zzhy is built with 0.
        return new zzhy(intValue);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzhy[size];
    }
}
