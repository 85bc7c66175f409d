/*
 * Rebuilds a zzo by reading field headers until the end position from de.a. Fields 1 and 2 are
 * ints, field 3 is an optional Bundle, and unknown fields are skipped by size. Absent fields keep
 * 0 or null before zzo(first, second, bundle) is built.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        int second = 0;
        Bundle bundle = null;
        int first = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits give the field id. The high 16 bits give the size unless they are
            // all ones, as in 0xFFFF0003, in which case the size is the next int.
            switch ((char) readInt) {
                case 1:
                    de.a(parcel, readInt, 4);
                    first = parcel.readInt();
                    break;
                case 2:
                    de.a(parcel, readInt, 4);
                    second = parcel.readInt();
                    break;
                case 3: {
                    // The field size is either in the header's upper half or in the next int
                    int size;
                    if ((readInt & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = readInt >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        bundle = parcel.readBundle();
                        // The position is set from the declared size, so the next header is read
                        // at the field end whatever readBundle consumed.
                        parcel.setDataPosition(size + start);
                    } else {
                        bundle = null;
                    }
                    break;
                }
                default:
                    parcel.setDataPosition(((readInt & ~0xffff) == -65536 ? parcel.readInt() : readInt >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, end);
        return new zzo(first, second, bundle);
    }
}
