/*
 * Rebuilds a zzs from its parcel block: field 2 is a zzp read through zzp.CREATOR, and fields 3
 * and 4 are Strings. Headers are read until the position reaches de.a(parcel)'s bound, and a field
 * that never arrives stays null. The case order in the switch has no effect because each header
 * selects its own case.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class h_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        String str3 = null;
        String str4 = null;
        zzp settingValue = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            switch ((char) fieldNumberAndType) {
                case 4:
                    fieldId = fieldNumberAndType;
                    str4 = de.e(parcel, fieldId);
                    break;
                case 2:
                    fieldId = fieldNumberAndType;
                    settingValue = de.a(parcel, fieldId, zzp.CREATOR);
                    break;
                case 3:
                    fieldId = fieldNumberAndType;
                    str3 = de.e(parcel, fieldId);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        // The Strings pass in field order, 3 then 4, after the field-2 value.
        return new zzs(settingValue, str3, str4);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzs[size];
    }
}
