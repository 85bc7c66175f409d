/*
 * Rebuilds a zzaxg holding one int, read from field id 2. Other ids are skipped by their length,
 * and a missing field leaves the value at 0.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class CounterRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaxg[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectSize = de.a(parcel);
        int i = 0;
        while (parcel.dataPosition() < objectSize) {
            int readInt = parcel.readInt();
            // The char cast takes the low 16 bits of the header as the field id.
            switch ((char) readInt) {
                case 2:
                    de.a(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                default:
                    // Skips the field by the length in the high half, or by the next int when that
                    // half is 0xffff.
                    parcel.setDataPosition(((readInt & ~0xffff) != -65536 ? readInt >>> 16 : parcel.readInt())
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, objectSize);
        // Passes the int read from field 2, or 0 when that field is absent.
        return new zzaxg(i);
    }
}
