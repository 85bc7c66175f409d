/*
 * Rebuilds a zzaxp holding one int, read from field id 2. Other ids are skipped by their length,
 * and an absent field leaves 0.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaxp[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectSize = de.a(parcel);
        int i = 0;
        while (parcel.dataPosition() < objectSize) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id.
            switch ((char) readInt) {
                case 2:
                    de.a(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                default:
                    // The skip length is the high half, or the next int when that half is 0xffff.
                    parcel.setDataPosition(((readInt & ~0xffff) != -65536 ? readInt >>> 16 : parcel.readInt())
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, objectSize);
        return new zzaxp(i);
    }
}
