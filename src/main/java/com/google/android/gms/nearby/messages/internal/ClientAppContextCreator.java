package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ClientAppContextCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ClientAppContext[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        String stringField2 = null;
        String stringField3 = null;
        int intField1 = 0;
        boolean flagField4 = false;
        int intField5 = 0;
        String stringField6 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    de.a(parcel, header, 4);
                    intField1 = parcel.readInt();
                    break;
                case '\u0002':
                    stringField2 = de.e(parcel, header);
                    break;
                case '\u0003':
                    stringField3 = de.e(parcel, header);
                    break;
                case '\u0004':
                    de.a(parcel, header, 4);
                    flagField4 = parcel.readInt() != 0;
                    break;
                case '\u0005':
                    de.a(parcel, header, 4);
                    intField5 = parcel.readInt();
                    break;
                case '\u0006':
                    stringField6 = de.e(parcel, header);
                    break;
                default:
                    de.a(parcel, header);
                    break;
            }
        }
        de.n(parcel, end);
        return new ClientAppContext(intField1, stringField2, stringField3, flagField4, intField5, stringField6);
    }
}
