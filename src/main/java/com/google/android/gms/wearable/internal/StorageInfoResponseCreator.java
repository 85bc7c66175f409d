/*
 * Rebuilds a StorageInfoResponse from a parcel: field 2 is an int, 3 a long and 4 a list of
 * PackageStorageInfo read through PackageStorageInfo.CREATOR. Missing fields stay 0, 0L or null.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class StorageInfoResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        int intValue = 0;
        long longValue = 0L;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header choose the case.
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
                    // The long field passes 8 where the int field above passes 4, matching each
                    // read's width.
                    de.a(parcel, header, 8);
                    longValue = parcel.readLong();
                    continue;
                }
                case 4: {
                    // A missing field 4 gives a null list, not an empty one.
                    list = de.c(parcel, header, PackageStorageInfo.CREATOR);
                    continue;
                }
            }
        }
        de.n(parcel, end);
        return new StorageInfoResponse(intValue, longValue, list);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new StorageInfoResponse[size];
    }
}
