/*
 * Rebuilds a LogOptions from a tagged parcel, holding one string from field 2 and one boolean from
 * field 3. Any other id is skipped by its size, and missing fields stay null and false.
 */
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class p implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new LogOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        int size;
        int start;
        boolean booleanField3 = false;
        int end = de.a(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // A size of zero leaves str null; otherwise the string is read and the cursor
                    // is set to the end of the field.
                    size = (readInt & -65536) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    if (size != 0) {
                        str = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        str = null;
                    }
                    break;
                case 3:
                    // The flag is one int, and any nonzero value gives true.
                    de.a(parcel, readInt, 4);
                    booleanField3 = parcel.readInt() != 0;
                    break;
                default:
                    // Unknown fields are jumped over so that the loop can reach end even with ids
                    // it does not handle.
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
        return new LogOptions(str, booleanField3);
    }
}
