/*
 * Record of one usage event, written to a Parcel as a size-prefixed block of id-tagged fields and
 * read back by j_2, its CREATOR. Fields b, a and e are written only when non-null, each with a
 * size int patched in after its payload. The long and int fields always go out with their size
 * inside the header. toString gives a short summary.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

import java.util.Locale;

public class UsageInfo extends zzbkv {
    public static final Parcelable.Creator<UsageInfo> CREATOR;
    private final DocumentId b;
    private final long c;
    private int d;
    private final String a;
    private final DocumentContents e;
    private final boolean f;
    private int g;
    private int h;

    public UsageInfo(DocumentId documentId, long timestamp, int usageType, String packageName, DocumentContents contents,
                     boolean foreground, int extraInfo, int status) {
        this.b = documentId;
        this.c = timestamp;
        this.d = usageType;
        this.a = packageName;
        this.e = contents;
        this.f = foreground;
        this.g = extraInfo;
        this.h = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header; its size is patched in once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int initialPosition = parcel.dataPosition();
        if (b != null) {
            // field header: id in the low half, 0xFFFF in the high half means the size follows
            parcel.writeInt(-65535);
            int t;
            parcel.writeInt(0);
            t = parcel.dataPosition();
            // The nested DocumentId writes itself between the placeholder and curPos, so the
            // patched size covers whatever it produced.
            b.writeToParcel(parcel, flags);
            int curPos = parcel.dataPosition();
            parcel.setDataPosition(t - 4);
            parcel.writeInt(curPos - t);
            parcel.setDataPosition(curPos);
        }
        // 524290 is 8 in the high half and 2 in the low half: field 2 with an 8-byte payload for
        // the long timestamp; 262147 likewise tags the 4-byte field 3.
        parcel.writeInt(524290);
        parcel.writeLong(c);
        parcel.writeInt(262147);
        parcel.writeInt(d);
        if (a != null) {
            parcel.writeInt(-65532);
            int t;
            parcel.writeInt(0);
            t = parcel.dataPosition();
            parcel.writeString(this.a);
            int curPos = parcel.dataPosition();
            parcel.setDataPosition(t - 4);
            parcel.writeInt(curPos - t);
            parcel.setDataPosition(curPos);
        }
        if (e != null) {
            parcel.writeInt(-65531);
            int t;
            parcel.writeInt(0);
            t = parcel.dataPosition();
            e.writeToParcel(parcel, flags);
            int curPos = parcel.dataPosition();
            parcel.setDataPosition(t - 4);
            parcel.writeInt(curPos - t);
            parcel.setDataPosition(curPos);
        }
        // Fields 6, 7 and 8 use the same inline 4-byte header form (262150 to 262152) and are
        // written even when false or zero.
        parcel.writeInt(262150);
        parcel.writeInt(f ? 1 : 0);
        parcel.writeInt(262151);
        parcel.writeInt(g);
        parcel.writeInt(262152);
        parcel.writeInt(h);
        int curPos = parcel.dataPosition();
        parcel.setDataPosition(initialPosition - 4);
        parcel.writeInt(curPos - initialPosition);
        parcel.setDataPosition(curPos);
    }

    @Override
    public final String toString() {
        // Locale.US fixes the number formatting regardless of the default locale; a, e, f and g
        // are left out of the text.
        return String.format(Locale.US, "UsageInfo[documentId=%s, timestamp=%d, usageType=%d, status=%d]", b, c, d, h);
    }

    static {
        CREATOR = new j_2();
    }
}
