/*
 * Parcelable.Creator for ConsentCancelReason, reading field 2 as an int and field 3 as a boolean
 * until the end position from de.a, then calling de.n and building the object.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class m
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ConsentCancelReason[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        boolean field3 = false;
        int field2 = 0;
        do {
            // The loop ends only here, once the position reaches end; missing fields keep 0 and
            // false.
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new ConsentCancelReason(field2, field3);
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
                    // Any nonzero int counts as true, so 2 gives true and 0 gives false.
                    field3 = parcel.readInt() != 0;
                    break;
            }
        } while (true);
    }
}
