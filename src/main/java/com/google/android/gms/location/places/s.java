package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class s implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PlaceReport[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String fourthValue = null;
        int firstValue = 0;
        String thirdValue = null;
        String secondValue = null;
        int end = de.a(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    de.a(parcel, header, 4);
                    firstValue = parcel.readInt();
                    break;
                case '\u0002':
                    secondValue = de.e(parcel, header);
                    break;
                case '\u0003':
                    thirdValue = de.e(parcel, header);
                    break;
                case '\u0004':
                    fourthValue = de.e(parcel, header);
                    break;
                default:
                    de.a(parcel, header);
            }
        }

        de.n(parcel, end);
        return new PlaceReport(firstValue, secondValue, thirdValue, fourthValue);
    }
}
