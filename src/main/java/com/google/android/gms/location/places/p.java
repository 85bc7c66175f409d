package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class p implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new NearbyAlertRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int secondValue = -1;
        boolean flag = false;
        NearbyAlertFilter nearbyAlertFilter = null;
        int end = de.a(parcel);
        int seventhValue = 110;
        int sixthValue = 0;
        PlaceFilter placeFilter = null;
        int firstValue = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    de.a(parcel, header, 4);
                    firstValue = parcel.readInt();
                    break;
                case '\u0002':
                    de.a(parcel, header, 4);
                    secondValue = parcel.readInt();
                    break;
                case '\u0003':
                    placeFilter = (PlaceFilter) de.a(parcel, header, PlaceFilter.CREATOR);
                    break;
                case '\u0004':
                    nearbyAlertFilter = (NearbyAlertFilter) de.a(parcel, header, NearbyAlertFilter.CREATOR);
                    break;
                case '\u0005':
                    de.a(parcel, header, 4);
                    flag = parcel.readInt() != 0;
                    break;
                case '\u0006':
                    de.a(parcel, header, 4);
                    sixthValue = parcel.readInt();
                    break;
                case '\u0007':
                    de.a(parcel, header, 4);
                    seventhValue = parcel.readInt();
                    break;
                default:
                    de.a(parcel, header);
            }
        }

        de.n(parcel, end);
        return new NearbyAlertRequest(firstValue, secondValue, placeFilter, nearbyAlertFilter, flag, sixthValue, seventhValue);
    }
}
