/*
 * Parcelable.Creator for UdcSettingDisplayInfoRequest, the type k_2 constructs directly. It reads
 * ints from fields 2 and 3 and strings from fields 4 and 5 through de.e until the end position
 * from de.a, then calls de.n and passes the four values to the constructor in field order.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class y
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new UdcSettingDisplayInfoRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields leave these defaults, null strings and 0 ints; k_2 passes null in the
        // constructor slot that field5 fills here.
        String field5 = null;
        int end = de.a(parcel);
        int field3 = 0;
        int field2 = 0;
        String field4 = null;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new UdcSettingDisplayInfoRequest(field2, field3, field4, field5);
            }
            int header = parcel.readInt();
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
