/*
 * Pairs a zzp with a String and parcels them as fields 2 and 3 inside a size-prefixed block that
 * c_2 reads back. The header is written first with a zero size. Once both fields are out, the byte
 * count end - start is patched into that zero's slot at start - 4.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public final class zzh extends zzbkv implements zzf {

    public static final Parcelable.Creator<zzh> CREATOR = new c_2();

    private final zzp a;
    private final String b;

    public zzh(zzp settingValue, String label) {
        this.a = settingValue;
        this.b = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a size placeholder that is filled in after the fields
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();

        dg.a(parcel, 2, a, flags);
        dg.a(parcel, 3, b);

        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final boolean D() {
        return true;
    }
}
