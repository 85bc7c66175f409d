/*
 * Rebuilds a zzl from a parcel block holding a zzp at field 2 and six String fields at 3, 4, 5, 6,
 * 7 and 17. The (char) cast takes each header's low 16 bits to choose the case, so field 17 fits
 * the same switch as the small numbers, and the order of the cases has no effect. Reading stops
 * once the position reaches the bound from de.a(parcel), and any field not seen stays null.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class e_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str3 = null;
        String str17 = null;
        zzp settingValue = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            switch ((char) fieldNumberAndType) {
                case 5:
                    fieldId = fieldNumberAndType;
                    str5 = de.e(parcel, fieldId);
                    break;
                case 2:
                    fieldId = fieldNumberAndType;
                    settingValue = de.a(parcel, fieldId, zzp.CREATOR);
                    break;
                case 6:
                    fieldId = fieldNumberAndType;
                    str6 = de.e(parcel, fieldId);
                    break;
                case 7:
                    fieldId = fieldNumberAndType;
                    str7 = de.e(parcel, fieldId);
                    break;
                case 17:
                    fieldId = fieldNumberAndType;
                    str17 = de.e(parcel, fieldId);
                    break;
                case 3:
                    fieldId = fieldNumberAndType;
                    str3 = de.e(parcel, fieldId);
                    break;
                case 4:
                    fieldId = fieldNumberAndType;
                    str4 = de.e(parcel, fieldId);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        // The constructor takes the Strings in field order 3, 17, 5, 6, 7, 4, not numeric order,
        // so a new field must be placed by argument position.
        return new zzl(settingValue, str3, str17, str5, str6, str7, str4);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzl[size];
    }
}
