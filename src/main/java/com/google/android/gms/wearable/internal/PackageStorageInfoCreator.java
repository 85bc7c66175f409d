/*
 * Rebuilds a PackageStorageInfo from a parcel: fields 2 and 3 are strings and field 4 a long;
 * missing fields stay null or 0.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class PackageStorageInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        // Declaration order differs from field order; field 2 fills stringValue, the constructor's
        // first argument.
        String secondStringValue = null;
        long longValue = 0L;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits of the header choose the case.
            switch ((char)header) {
                default: {
                    de.a(parcel, header);
                    continue;
                }
                case 2: {
                    stringValue = de.e(parcel, header);
                    continue;
                }
                case 3: {
                    secondStringValue = de.e(parcel, header);
                    continue;
                }
                case 4: {
                    // The 8 here matches the eight bytes of the long read next, where int fields
                    // use 4.
                    de.a(parcel, header, 8);
                    longValue = parcel.readLong();
                    continue;
                }
            }
        }
        de.n(parcel, end);
        return new PackageStorageInfo(stringValue, secondStringValue, longValue);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new PackageStorageInfo[size];
    }
}
