/*
 * Rebuilds a FileTeleporter from a parcel of tagged fields. It reads a file descriptor and two
 * strings by field id and skips any other id by its size. The values then go to the constructor in
 * the order descriptor, field 3, field 4.
 */
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class o implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FileTeleporter[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        int size;
        int start;
        int end = de.a(parcel);
        String stringField3 = null;
        String stringField4 = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header choose the case; the high 16 bits carry the size
            // or 0xFFFF.
            switch ((char) readInt) {
                case 2:
                    // The descriptor comes through ParcelFileDescriptor.CREATOR and stays null if
                    // field 2 is absent.
                    parcelFileDescriptor = de.a(parcel, readInt, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    // For a header such as 0xFFFF0003, the size is the next int, and start is
                    // taken after that int has been read.
                    size = (readInt & -65536) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    if (size != 0) {
                        stringField3 = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        stringField3 = null;
                    }
                    break;
                case 4:
                    size = (readInt & -65536) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    if (size != 0) {
                        stringField4 = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        stringField4 = null;
                    }
                    break;
                default:
                    // An unmatched id is skipped by jumping forward by its size from the current
                    // position, and the same 0xFFFF rule decides where that size comes from.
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
        return new FileTeleporter(parcelFileDescriptor, stringField3, stringField4);
    }
}
