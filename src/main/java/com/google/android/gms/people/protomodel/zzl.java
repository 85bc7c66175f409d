/*
 * Keeps a zzp and six strings and writes them as one length-prefixed parcel block. The block is a
 * constant int, a zero placeholder, then each field tagged with its id. Once all fields are
 * written, the placeholder is overwritten with the byte length of the block.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

/**
 * A contact group item: a nested zzp (field 2) and the strings of fields 3, 17, 5, 6, 7 and 4, in
 * the order e_2 passes them. Null fields are not written.
 */
public final class zzl extends zzbkv implements zzj {

    public static final Parcelable.Creator<zzl> CREATOR = new e_2();

    private final zzp a;
    private final String b;
    private final String c;
    private final String d;
    private final String e;
    private final String f;
    private final String g;

    public zzl(zzp settingValue, String field3, String field17, String field5, String field6, String field7, String field4) {
        // The constructor order does not follow the ids: g holds field 4 and c holds field 17.
        this.a = settingValue;
        this.b = field3;
        this.c = field17;
        this.d = field5;
        this.e = field6;
        this.f = field7;
        this.g = field4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(-45243);
        // The placeholder for the block length, filled in once the fields are written.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Fields go out in ascending id order, 2 to 7 and then 17, so field 17 comes last.
        dg.a(parcel, 2, a, flags);
        dg.a(parcel, 3, b);
        dg.a(parcel, 4, g);
        dg.a(parcel, 5, d);
        dg.a(parcel, 6, e);
        dg.a(parcel, 7, f);
        dg.a(parcel, 17, c);
        int end = parcel.dataPosition();
        // start - 4 is where the placeholder sits. For example, with start 8 and end 40, the value
        // 32 is written at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // The position returns to end so that later writes follow the block instead of overwriting
        // it.
        parcel.setDataPosition(end);
    }
}
