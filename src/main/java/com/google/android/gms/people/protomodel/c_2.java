/*
 * Rebuilds a zzh from its parcel block, matching zzh.writeToParcel: field 2 is a zzp read through
 * zzp.CREATOR and field 3 is a String. Headers are read until the position reaches the bound from
 * de.a(parcel), and any missing field leaves its argument null.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class c_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        String label = null;
        zzp settingValue = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            // The (char) cast keeps only the low 16 bits of the header, which hold the field
            // number.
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
        return new zzh(settingValue, label);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzh[size];
    }
}
