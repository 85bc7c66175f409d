/*
 * Holds a source name and a count, each of which may be null, and returns them through a() and
 * b(). writeToParcel emits a length-prefixed block: a constant int, a zero placeholder, then only
 * the fields that are not null, and finally the real length over the placeholder.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

/**
 * One source's statistic: its name (field 2) and count (field 3), each null when absent. j_2 reads
 * it back.
 */
public final class zzx extends zzbkv implements SourceStats {

    public static final Parcelable.Creator<zzx> CREATOR = new j_2();

    private final String a;
    private final Integer b;

    public zzx(String sourceName, Integer statCount) {
        this.a = sourceName;
        this.b = statCount;
    }

    @Override
    public final String a() {
        return a;
    }

    @Override
    public final Integer b() {
        return b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // A null name is skipped entirely, so a reader finds no field 2 and keeps its own default.
        if (a != null) {
            dg.a(parcel, 2, a);
        }
        if (b != null) {
            // field 3, four bytes: 4 << 16 | 3
            parcel.writeInt(262147);
            // Unboxing is safe here only because of the null check above. The value takes exactly
            // the four bytes that the header announces.
            parcel.writeInt(b);
        }
        int end = parcel.dataPosition();
        // Example: with only a count, the block is the header plus the value, 8 bytes, so 8 is
        // written at start - 4. With both fields absent, the length is 0.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // The position returns to end so that the next writes append after the block.
        parcel.setDataPosition(end);
    }
}
