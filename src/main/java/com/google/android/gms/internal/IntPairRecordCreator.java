/*
 * Rebuilds a zzaxi from a Parcel. Fields 2 and 3 each hold an int, other ids are skipped by their
 * length, and an absent field leaves 0.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaxi[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectSize = de.a(parcel);
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < objectSize) {
            int readInt = parcel.readInt();
            // The char cast takes the low 16 bits as the field id.
            switch ((char) readInt) {
                case 2:
                    de.a(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                case 3:
                    de.a(parcel, readInt, 4);
                    i2 = parcel.readInt();
                    break;
                default:
                    // A high half other than 0xffff is the skip length; otherwise the next int
                    // gives it.
                    parcel.setDataPosition(((readInt & ~0xffff) != -65536 ? readInt >>> 16 : parcel.readInt())
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, objectSize);
        // i comes from field 2 and i2 from field 3, in that argument order.
        return new zzaxi(i, i2);
    }
}
