/*
 * Parcelable.Creator for CheckConsentRequest: createFromParcel reads numbered fields until the end
 * position returned by de.a, keeps field 2 as an int, 3 as an int array and 4 and 5 as strings,
 * and hands every other field number to de.a(parcel, header). It then calls de.n and builds the
 * request. Fields never seen stay 0 or null, and a repeated field keeps its last value.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class l
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new CheckConsentRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field5 = null;
        int end = de.a(parcel);
        int[] field3 = null;
        int field2 = 0;
        String field4 = null;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new CheckConsentRequest(field2, field3, field4, field5);
            }
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of header as the field number, so
            // 0x00040002 selects case 2.
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    de.a(parcel, header, 4);
                    field2 = parcel.readInt();
                    break;

                case 3:
                    field3 = de.j(parcel, header);
                    break;

                case 4:
                    field4 = de.e(parcel, header);
                    break;

                case 5:
                    field5 = de.e(parcel, header);
                    break;
            }
        } while (true);
    }
}
