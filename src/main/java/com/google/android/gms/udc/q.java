/*
 * Parcelable.Creator for UdcCacheResponse.SettingAvailability, which x creates anew to read its
 * field 4. It reads one boolean, field 2, until the end position from de.a, then calls de.n.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class q
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new UdcCacheResponse.SettingAvailability[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        boolean field2 = false;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new UdcCacheResponse.SettingAvailability(field2);
            }
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    de.a(parcel, header, 4);
                    // Nonzero reads as true; if field 2 never appears, the availability is false.
                    field2 = parcel.readInt() != 0;
                    break;
            }
        } while (true);
    }
}
