/*
 * Rebuilds a zzah holding one boolean. Field 1 is read as a 4-byte int where any nonzero value
 * means true, any other id is skipped by its size, and a missing field 1 gives false.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class i_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzah[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean value = false;
        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    de.a(parcel, header, 4);
                    value = parcel.readInt() != 0;
                    break;
                default:
                    // skip unknown fields; a high half of 0xFFFF means the size follows
                    parcel.setDataPosition(((header & ~0xffff) != -65536 ? header >>> 16 : parcel.readInt())
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, end);
        return new zzah(value);
    }
}
