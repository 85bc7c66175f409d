package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class q implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PlaceFilter[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        ArrayList<String> stringValues = null;
        ArrayList userDataTypes = null;
        ArrayList<Integer> intValues = null;
        int end = de.a(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    intValues = de.l(parcel, header);
                    break;
                case '\u0003':
                    de.a(parcel, header, 4);
                    flag = parcel.readInt() != 0;
                    break;
                case '\u0004':
                    userDataTypes = de.c(parcel, header, UserDataType.CREATOR);
                    break;
                case '\u0006':
                    stringValues = de.m(parcel, header);
                    break;
                default:
                    de.a(parcel, header);
            }
        }

        de.n(parcel, end);
        return new PlaceFilter(intValues, flag, stringValues, userDataTypes);
    }
}
