/*
 * Parcelable.Creator for SettingState, reading two int fields, 2 and 3, until the end position
 * from de.a, then calling de.n before construction.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class s
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new SettingState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int field3 = 0;
        int end = de.a(parcel);
        int field2 = 0;
        do {
            // Absent fields stay 0, and a repeated field keeps its last value.
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new SettingState(field2, field3);
            }
            int header = parcel.readInt();
            // The char cast lets only the low 16 bits of header choose the case, so 0x00040003
            // goes to case 3.
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    de.a(parcel, header, 4);
                    field2 = parcel.readInt();
                    break;

                case 3:
                    de.a(parcel, header, 4);
                    field3 = parcel.readInt();
                    break;
            }
        } while (true);
    }
}
