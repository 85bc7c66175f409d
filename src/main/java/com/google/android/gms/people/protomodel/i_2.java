/*
 * Rebuilds a zzv from a parcel block with a zzp at field 2, read through zzp.CREATOR, and a String
 * at field 3. Headers are read until the position reaches de.a(parcel)'s bound, and a field that
 * is absent leaves its argument null.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class i_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        String label = null;
        zzp settingValue = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, so the size in the upper half does
            // not affect which case runs.
            switch ((char) fieldNumberAndType) {
                case 2:
                    fieldId = fieldNumberAndType;
                    settingValue = de.a(parcel, fieldId, zzp.CREATOR);
                    break;
                case 3:
                    fieldId = fieldNumberAndType;
                    label = de.e(parcel, fieldId);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        return new zzv(settingValue, label);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzv[size];
    }
}
