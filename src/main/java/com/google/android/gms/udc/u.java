/*
 * Parcelable.Creator for UdcCacheRequest: it reads field 2 as an int array through de.j until the
 * end position from de.a, hands other field numbers to de.a(parcel, header), and calls de.n before
 * building.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class u
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new UdcCacheRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        // Stays null when field 2 is absent, and the request is then built with a null array.
        int[] field2 = null;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new UdcCacheRequest(field2);
            }
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    field2 = de.j(parcel, header);
                    break;
            }
        } while (true);
    }
}
