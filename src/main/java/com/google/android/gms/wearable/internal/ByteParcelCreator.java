/*
 * Rebuilds a zzp from a parcel by reading field headers up to the end position, keeping fields 2
 * and 3 as bytes and field 4 as a string; absent fields stay 0 or null.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ByteParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        byte byteValue = 0;
        byte secondByteValue = 0;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so header 0x00040002 selects
            // case 2.
            switch ((char)header) {
                default: {
                    de.a(parcel, header);
                    continue;
                }
                case 2: {
                    de.a(parcel, header, 4);
                    // The cast keeps only the low 8 bits: a stored 300 becomes 44.
                    byteValue = (byte)parcel.readInt();
                    continue;
                }
                case 3: {
                    de.a(parcel, header, 4);
                    secondByteValue = (byte)parcel.readInt();
                    continue;
                }
                case 4: {
                    stringValue = de.e(parcel, header);
                    continue;
                }
            }
        }
        de.n(parcel, end);
        return new zzp(byteValue, secondByteValue, stringValue);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzp[size];
    }
}
