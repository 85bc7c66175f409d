/*
 * Rebuilds a zzb from the block zzb.writeToParcel produces, reading headers until the position
 * reaches the bound from de.a(parcel). The (char) cast keeps the header's low 16 bits as the field
 * number, so 524293 (8 × 65536 + 5) selects field 5. Fields 2 to 6 map in order to the
 * constructor's five arguments, and any field not present keeps its null.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class a_2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        String deviceId = null;
        ArrayList SourceStatsEntity = null;
        String accountName = null;
        Long contactCount = null;
        Long lastBackupTime = null;

        int end = de.a(parcel);
        while (parcel.dataPosition() < end) {
            int fieldId;
            int fieldNumberAndType;
            fieldNumberAndType = parcel.readInt();
            switch ((char) fieldNumberAndType) {
                case 2:
                    fieldId = fieldNumberAndType;
                    deviceId = de.e(parcel, fieldId);
                    break;
                case 3:
                    fieldId = fieldNumberAndType;
                    // The list items come from zzx.CREATOR, matching the List<zzx> the zzb
                    // constructor takes.
                    SourceStatsEntity = de.c(parcel, fieldId, zzx.CREATOR);
                    break;
                case 4:
                    fieldId = fieldNumberAndType;
                    accountName = de.e(parcel, fieldId);
                    break;
                case 5:
                    fieldId = fieldNumberAndType;
                    contactCount = de.c(parcel, fieldId);
                    break;
                case 6:
                    fieldId = fieldNumberAndType;
                    lastBackupTime = de.c(parcel, fieldId);
                    break;
                default:
                    de.a(parcel, fieldNumberAndType);
                    break;
            }
        }

        de.n(parcel, end);
        // Field numbers here must stay in step with zzb.writeToParcel, which writes the same
        // fields 2 to 6.
        return new zzb(deviceId, SourceStatsEntity, accountName, contactCount, lastBackupTime);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzb[size];
    }
}
