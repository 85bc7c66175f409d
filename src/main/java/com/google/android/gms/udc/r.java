package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class r
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new SettingDisplayInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        String field4 = null;
        String field3 = null;
        SettingState settingState = null;
        do {
            if (parcel.dataPosition() >= end) {
                de.n(parcel, end);
                return new SettingDisplayInfo(settingState, field3, field4);
            }
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    de.a(parcel, header);
                    break;

                case 2:
                    settingState = de.a(parcel, header, SettingState.CREATOR);
                    break;

                case 3:
                    field3 = de.e(parcel, header);
                    break;

                case 4:
                    field4 = de.e(parcel, header);
                    break;
            }
        } while (true);
    }
}
