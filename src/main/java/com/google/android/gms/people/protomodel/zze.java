/*
 * Pairs a zzp with a nullable Long and parcels them as fields 2 and 3 inside a size-prefixed block
 * that b_2 reads back. The zzp goes through dg.a with the caller's flags. The Long is written only
 * when non-null, under header 524291 (8 × 65536 + 3).
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public final class zze extends zzbkv implements zzc {

    public static final Parcelable.Creator<zze> CREATOR = new b_2();

    private final zzp a;
    private final Long b;

    public zze(zzp settingValue, Long timestamp) {
        this.a = settingValue;
        this.b = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a size placeholder that is filled in after the fields
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();

        dg.a(parcel, 2, a, flags);
        if (b != null) {
            // field 3, eight bytes
            parcel.writeInt(524291);
            parcel.writeLong(b);
        }

        int end = parcel.dataPosition();
        // Steps back to the placeholder four bytes before start to store end - start.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final boolean D() {
        return true;
    }
}
