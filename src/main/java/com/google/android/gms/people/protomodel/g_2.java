/*
 * Rebuilds a zzp from an Integer at field 3 and a Boolean at field 4, reading headers until the
 * position reaches de.a(parcel)'s bound. Field 4 is parsed by hand so that a zero-size field gives
 * null instead of false. If field 3 never arrives, the Integer stays at 3.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class g_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Integer intValue = 3;
        Boolean boolValue = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            switch ((char) fieldNumberAndType) {
                case 4:
                    fieldId = fieldNumberAndType;

                    // field size is in the upper half of the header, or in the next int
                    int data;
                    // -65536 masks the upper 16 bits, and the size comes from the next int only
                    // when all of them are set; header 262148 (4 × 65536 + 4) gives size 4
                    // directly.
                    if ((fieldId & -65536) != -65536) {
                        data = fieldId >>> 16;
                    }
                    else {
                        data = parcel.readInt();
                    }
                    if (data == 0) {
                        boolValue = null;
                    }
                    else
                    {
                        de.b(parcel, data, 4);
                        // Any nonzero stored int reads as true.
                        boolValue = parcel.readInt() != 0;
                    }
                    break;
                case 3:
                    fieldId = fieldNumberAndType;
                    intValue = de.b(parcel, fieldId);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        return new zzp(intValue, boolValue);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzp[size];
    }
}
