/*
 * Rebuilds a zzn from the block zzn.writeToParcel produces. Field 2 is a String, and fields 4, 5,
 * 9, 11 and 13 are lists whose items come from the zzl, zzv, zze, zzh and zzs CREATORs
 * respectively. Headers are read until the position reaches de.a(parcel)'s bound, and a list field
 * that is absent stays null. The local names do not follow the field numbers, so match fields by
 * number rather than by name.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class f_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        ArrayList ContactGroupItem = null;
        String name = null;
        ArrayList ContactSourceItem = null;
        ArrayList ContactStatItem = null;
        ArrayList DeviceBackupItem = null;
        ArrayList ContactSourceEntry = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            switch ((char) fieldNumberAndType) {
                case 5:
                    fieldId = fieldNumberAndType;
                    ContactSourceEntry = de.c(parcel, fieldId, zzv.CREATOR);
                    break;
                case 2:
                    fieldId = fieldNumberAndType;
                    name = de.e(parcel, fieldId);
                    break;
                case 4:
                    fieldId = fieldNumberAndType;
                    ContactGroupItem = de.c(parcel, fieldId, zzl.CREATOR);
                    break;
                case 9:
                    fieldId = fieldNumberAndType;
                    DeviceBackupItem = de.c(parcel, fieldId, zze.CREATOR);
                    break;
                case 11:
                    fieldId = fieldNumberAndType;
                    ContactSourceItem = de.c(parcel, fieldId, zzh.CREATOR);
                    break;
                case 13:
                    fieldId = fieldNumberAndType;
                    ContactStatItem = de.c(parcel, fieldId, zzs.CREATOR);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        // Argument order is fields 2, 4, 5, 11, 13, 9, matching the zzn constructor's parameter
        // types rather than the numeric order of the fields.
        return new zzn(name, ContactGroupItem, ContactSourceEntry, ContactSourceItem, ContactStatItem, DeviceBackupItem);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzn[size];
    }
}
