package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ContextRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ContextRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        ClientAppContext clientAppContext = null;
        int intField1 = 0;
        int intField3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    de.a(parcel, header, 4);
                    intField1 = parcel.readInt();
                    break;
                case '\u0002':
                    clientAppContext = de.a(parcel, header, ClientAppContext.CREATOR);
                    break;
                case '\u0003':
                    de.a(parcel, header, 4);
                    intField3 = parcel.readInt();
                    break;
                default:
                    de.a(parcel, header);
                    break;
            }
        }
        de.n(parcel, end);
        return new ContextRequest(intField1, clientAppContext, intField3);
    }
}
