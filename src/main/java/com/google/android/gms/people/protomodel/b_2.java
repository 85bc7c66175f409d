/*
 * Rebuilds a zze from its parcel block. Field 2 goes through zzp.CREATOR and field 3 into a Long,
 * and the loop runs until the position reaches the bound from de.a(parcel). A field that never
 * arrives leaves its argument null, which matches zze.writeToParcel omitting a null Long.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class b_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Long timestamp = null;
        zzp settingValue = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            switch ((char) fieldNumberAndType) {
                case 2:
                    fieldId = fieldNumberAndType;
                    settingValue = de.a(parcel, fieldId, zzp.CREATOR);
                    break;
                case 3:
                    fieldId = fieldNumberAndType;
                    timestamp = de.c(parcel, fieldId);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        // Arguments follow zze's constructor order, field 2 then field 3.
        return new zze(settingValue, timestamp);
    }

    @Override
    public Object[] newArray(int size) {
        return new zze[size];
    }
}
