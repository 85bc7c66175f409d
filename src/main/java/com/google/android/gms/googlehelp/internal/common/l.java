package com.google.android.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class l implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzau[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = de.a(parcel);
        int i = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    de.a(parcel, header, 4);
                    i = parcel.readInt();
                    break;
                case '\u0003': {
                    // Field size is in the upper half of the header, or in the next int when marked as extended.
                    int size = (header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16;
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        str = parcel.readString();
                        parcel.setDataPosition(size + dataPosition);
                    } else {
                        str = null;
                    }
                    break;
                }
                case '\u0004':
                    intent = de.a(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Skip unknown fields.
                    parcel.setDataPosition(((header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, end);
        return new zzau(i, str, intent);
    }
}
