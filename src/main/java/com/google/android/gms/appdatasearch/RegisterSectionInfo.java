/*
 * Record of nine final values that writeToParcel encodes as one size-prefixed block of id-tagged
 * fields, read back by its CREATOR h_2. Each variable-length field gets a placeholder size int
 * that is patched once its payload is written, and the block's own size is patched last. Null
 * strings and a null i are left out, so h_2 keeps its defaults for them; the ids written here must
 * match the cases in h_2.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

public class RegisterSectionInfo extends zzbkv {
    public static final Parcelable.Creator<RegisterSectionInfo> CREATOR;
    private final String d;
    private final String f;
    private final String b;
    private final boolean e;
    private final int h;
    private final boolean c;
    private final String g;
    private final Feature[] a;
    private final zzah i;

    RegisterSectionInfo(String name, String label, boolean indexed, int maxValues,
                        boolean global, String key, Feature[] features, String tag, zzah flagInfo) {
        this.d = name;
        this.b = label;
        this.e = indexed;
        this.h = maxValues;
        this.c = global;
        this.g = key;
        this.a = features;
        this.f = tag;
        this.i = flagInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header; its size is patched in once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int initialPosition = parcel.dataPosition();
        if (d != null) {
            // field header: id in the low half, 0xFFFF in the high half means the size follows
            parcel.writeInt(-65535);
            int t;
            parcel.writeInt(0);
            // t is the payload start, so t - 4 is the placeholder; if the string takes 24 bytes,
            // curPos - t = 24 is written there.
            t = parcel.dataPosition();
            parcel.writeString(this.d);
            int curPos = parcel.dataPosition();
            parcel.setDataPosition(t - 4);
            parcel.writeInt(curPos - t);
            parcel.setDataPosition(curPos);
        }
        if (b != null) {
            parcel.writeInt(-65534);
            int t;
            parcel.writeInt(0);
            t = parcel.dataPosition();
            parcel.writeString(this.b);
            int curPos = parcel.dataPosition();
            parcel.setDataPosition(t - 4);
            parcel.writeInt(curPos - t);
            parcel.setDataPosition(curPos);
        }
        // 262147 is 4 in the high half and 3 in the low half: field 3 with its 4-byte size inline,
        // so no size int follows; 262148 and 262149 tag fields 4 and 5, and all three are written
        // even when false or zero.
        parcel.writeInt(262147);
        parcel.writeInt(e ? 1 : 0);
        parcel.writeInt(262148);
        parcel.writeInt(h);
        parcel.writeInt(262149);
        parcel.writeInt(c ? 1 : 0);
        if (g != null) {
            parcel.writeInt(-65530);
            int t;
            parcel.writeInt(0);
            t = parcel.dataPosition();
            parcel.writeString(this.g);
            int curPos = parcel.dataPosition();
            parcel.setDataPosition(t - 4);
            parcel.writeInt(curPos - t);
            parcel.setDataPosition(curPos);
        }
        // Field 7, the Feature array a, is written through dg.a rather than inline; h_2 reads id 7
        // as a typed Feature array.
        dg.a(parcel, 7, a, flags);
        if (f != null) {
            parcel.writeInt(-65525);
            int t;
            parcel.writeInt(0);
            t = parcel.dataPosition();
            parcel.writeString(this.f);
            int curPos = parcel.dataPosition();
            parcel.setDataPosition(t - 4);
            parcel.writeInt(curPos - t);
            parcel.setDataPosition(curPos);
        }
        // i writes its own encoding inside field 12, and the size patched afterwards covers all of
        // it.
        if (i != null) {
            parcel.writeInt(-65524);
            int t;
            parcel.writeInt(0);
            t = parcel.dataPosition();
            i.writeToParcel(parcel, flags);
            int curPos = parcel.dataPosition();
            parcel.setDataPosition(t - 4);
            parcel.writeInt(curPos - t);
            parcel.setDataPosition(curPos);
        }
        // Go back to the object header's placeholder, 4 bytes before initialPosition, to store the
        // body length, then return to the end so later writes append after this object.
        int curPos = parcel.dataPosition();
        parcel.setDataPosition(initialPosition - 4);
        parcel.writeInt(curPos - initialPosition);
        parcel.setDataPosition(curPos);
    }

    static {
        CREATOR = new h_2();
    }
}
