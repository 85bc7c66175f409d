/*
 * Parcelable.Creator for DeviceDataUploadOptInFlags, reading two boolean fields, 2 and 3, until
 * the end position from de.a, then calling de.n before construction.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class o
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new DeviceDataUploadOptInFlags[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        boolean field3 = false;
        boolean field2 = false;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new DeviceDataUploadOptInFlags(field2, field3);
            }
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    // Unknown field numbers go to de.a(parcel, header) instead of being read here,
                    // and the loop carries on after them.
                    de.a(parcel, header);
                    break;

                case 2:
                    de.a(parcel, header, 4);
                    // Booleans travel as ints, so any nonzero value, such as 1 or -1, reads as
                    // true.
                    field2 = parcel.readInt() != 0;
                    break;

                case 3:
                    de.a(parcel, header, 4);
                    field3 = parcel.readInt() != 0;
                    break;
            }
        } while (true);
    }
}
