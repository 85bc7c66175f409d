/*
 * Rebuilds a ThemeSettings from a tagged parcel holding two ints, from fields 2 and 3, and passes
 * them to the constructor in that order.
 */
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class q implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ThemeSettings[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        // Both ints default to 0, so a parcel that lacks either field yields 0 for it.
        int intField3 = 0;
        int end = de.a(parcel);
        int intField2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // The literal 4 and the header are passed before the plain int read that gives
                    // the field's value.
                    de.a(parcel, readInt, 4);
                    intField2 = parcel.readInt();
                    break;
                case 3:
                    de.a(parcel, readInt, 4);
                    intField3 = parcel.readInt();
                    break;
                default:
                    // Any other id is skipped by the size in its header, or by the following int
                    // when the high half is 0xFFFF.
                    if ((readInt & -65536) != -65536) {
                        i = (readInt >>> 16) + parcel.dataPosition();
                    } else {
                        i = parcel.readInt() + parcel.dataPosition();
                    }
                    parcel.setDataPosition(i);
                    break;
            }
        }
        de.n(parcel, end);
        return new ThemeSettings(intField2, intField3);
    }
}
