/*
 * Rebuilds a zzx, the item type of zzb's source list, from a String at field 2 and an Integer at
 * field 3. Headers are read until the position reaches de.a(parcel)'s bound, and a missing field
 * leaves its argument null.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class j_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Integer statCount = null;
        String sourceName = null;
        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            switch ((char) fieldNumberAndType) {
                case 2:
                    fieldId = fieldNumberAndType;
                    sourceName = de.e(parcel, fieldId);
                    break;
                case 3:
                    fieldId = fieldNumberAndType;
                    statCount = de.b(parcel, fieldId);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        // The String from field 2 comes first, then the Integer from field 3.
        return new zzx(sourceName, statCount);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzx[size];
    }
}
