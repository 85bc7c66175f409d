package com.google.android.gms.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.location.ActivityRecognitionResult;

public final class ContextEventRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaxr[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectSize = de.a(parcel);
        zzayq intArrayRecord = null;
        ContextData contextData = null;
        zzayt floatsRecord = null;
        zzaxp intRecord = null;
        zzaxn intDoubleRecord = null;
        DataHolder dataHolder = null;
        zzaxi intPairRecord = null;
        Location location = null;
        zzaxg counterRecord = null;
        zzaxc typedListRecord = null;
        ActivityRecognitionResult activityRecognitionResult = null;
        // Any field that never appears leaves its slot null. A repeated id keeps its last value.
        while (parcel.dataPosition() < objectSize) {
            int readInt = parcel.readInt();
            // Ids 2 to 12 map, in order, onto the constructor arguments from first to last.
            switch ((char) readInt) {
                case 2:
                    activityRecognitionResult = de.a(parcel, readInt, ActivityRecognitionResult.CREATOR);
                    break;
                case 3:
                    typedListRecord = de.a(parcel, readInt, zzaxc.CREATOR);
                    break;
                case 4:
                    counterRecord = de.a(parcel, readInt, zzaxg.CREATOR);
                    break;
                case 5:
                    location = de.a(parcel, readInt, Location.CREATOR);
                    break;
                case 6:
                    intPairRecord = de.a(parcel, readInt, zzaxi.CREATOR);
                    break;
                case 7:
                    dataHolder = de.a(parcel, readInt, DataHolder.CREATOR);
                    break;
                case 8:
                    intDoubleRecord = de.a(parcel, readInt, zzaxn.CREATOR);
                    break;
                case 9:
                    intRecord = de.a(parcel, readInt, zzaxp.CREATOR);
                    break;
                case 10:
                    floatsRecord = de.a(parcel, readInt, zzayt.CREATOR);
                    break;
                case 11:
                    intArrayRecord = de.a(parcel, readInt, zzayq.CREATOR);
                    break;
                case 12:
                    contextData = de.a(parcel, readInt, ContextData.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by its declared length rather than failing the
                    // whole record.
                    parcel.setDataPosition(((~0xffff & readInt) != -65536 ? readInt >>> 16 : parcel.readInt())
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, objectSize);
        return new zzaxr(activityRecognitionResult, typedListRecord, counterRecord, location, intPairRecord, dataHolder, intDoubleRecord, intRecord, floatsRecord, intArrayRecord, contextData);
    }
}
