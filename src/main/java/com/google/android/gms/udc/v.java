/*
 * Parcelable.Creator for UdcCacheResponse: fields 2, 3 and 4 become a setting list, an int array
 * and a boolean, read until the end position from de.a. It then calls de.n and passes the three
 * values to the constructor in that order. Each list element comes from x, which reads its nested
 * SettingAvailability through q, so a response is read in three nested levels.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class v
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new UdcCacheResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        int[] field3 = null;
        // Stays null if field 2 never appears, and the response then gets a null list.
        ArrayList settings = null;
        boolean field4 = false;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new UdcCacheResponse(settings, field3, field4);
            }
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    // Each list element is built through x, the creator of UdcCacheResponse.UdcSetting, so
                    // that creator must read what the sender wrote.
                    settings = de.c(parcel, header, new x());
                    break;

                case 3:
                    field3 = de.j(parcel, header);
                    break;

                case 4:
                    de.a(parcel, header, 4);
                    field4 = parcel.readInt() != 0;
                    break;
            }
        } while (true);
    }
}
