/*
 * Parcelable.Creator for ConsentFlowConfig: it reads three booleans as fields 2 to 4 and two ints
 * as fields 5 and 6 until the end position from de.a, and hands other field numbers to
 * de.a(parcel, header). It then calls de.n and passes the five values to the constructor in field
 * order.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class n
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ConsentFlowConfig[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, false and 0; a repeated field keeps
        // its last value.
        int end = de.a(parcel);
        int field6 = 0;
        int field5 = 0;
        boolean field4 = false;
        boolean field3 = false;
        boolean field2 = false;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new ConsentFlowConfig(field2, field3, field4, field5, field6);
            }
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    // Each fixed-size field calls de.a with 4, the byte count of the readInt that
                    // follows.
                    de.a(parcel, header, 4);
                    field2 = parcel.readInt() != 0;
                    break;

                case 3:
                    de.a(parcel, header, 4);
                    field3 = parcel.readInt() != 0;
                    break;

                case 4:
                    de.a(parcel, header, 4);
                    field4 = parcel.readInt() != 0;
                    break;

                case 5:
                    de.a(parcel, header, 4);
                    field5 = parcel.readInt();
                    break;

                case 6:
                    de.a(parcel, header, 4);
                    field6 = parcel.readInt();
                    break;
            }
        } while (true);
    }
}
