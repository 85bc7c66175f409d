/*
 * Rebuilds a zzaxn from a Parcel. Field 2 holds an int and field 3 a double, other ids are skipped
 * by their length, and missing fields leave 0.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntDoubleRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaxn[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectSize = de.a(parcel);
        double d = 0.0d;
        int i = 0;
        while (parcel.dataPosition() < objectSize) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    de.a(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                case 3:
                    // Called with 8 here, against 4 for the int field, before the double is read.
                    de.a(parcel, readInt, 8);
                    d = parcel.readDouble();
                    break;
                default:
                    // The test is written inverted: a high half other than 0xffff is itself the
                    // length; otherwise the next int is.
                    parcel.setDataPosition(((readInt & ~0xffff) != -65536 ? readInt >>> 16 : parcel.readInt())
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, objectSize);
        // The int comes first, matching field order rather than declaration order.
        return new zzaxn(i, d);
    }
}
