/*
 * Rebuilds FetchBackUpDeviceContactInfoResponseEntity from the block its writeToParcel emits. Only
 * field 2 is taken, as a list whose items come from zzb.CREATOR. Headers are read until the
 * position reaches de.a(parcel)'s bound. With no field 2 the entity gets a null list, and its a()
 * then returns null too.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class d_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        ArrayList BackedUpContactsPerDeviceEntity = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            switch ((char) fieldNumberAndType) {
                case 2:
                    fieldId = fieldNumberAndType;
                    BackedUpContactsPerDeviceEntity = de.c(parcel, fieldId, zzb.CREATOR);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        return new FetchBackUpDeviceContactInfoResponseEntity(BackedUpContactsPerDeviceEntity);
    }

    @Override
    public Object[] newArray(int size) {
        return new FetchBackUpDeviceContactInfoResponseEntity[size];
    }
}
