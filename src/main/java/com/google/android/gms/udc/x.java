/*
 * Parcelable.Creator for UdcCacheResponse.UdcSetting, which v uses to read each element of a
 * response's setting list. It reads ints from fields 2 and 3 and a nested SettingAvailability from
 * field 4, stops at the end position from de.a, and calls de.n before construction.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class x
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new UdcCacheResponse.UdcSetting[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int field3 = 0;
        int end = de.a(parcel);
        UdcCacheResponse.SettingAvailability availability = null;
        int field2 = 0;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new UdcCacheResponse.UdcSetting(field2, field3, availability);
            }
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    de.a(parcel, header, 4);
                    field2 = parcel.readInt();
                    break;

                case 3:
                    de.a(parcel, header, 4);
                    field3 = parcel.readInt();
                    break;

                case 4:
                    // A new q builds the nested object; availability stays null if field 4 is
                    // absent.
                    availability = de.a(parcel, header, new q());
                    break;
            }
        } while (true);
    }
}
