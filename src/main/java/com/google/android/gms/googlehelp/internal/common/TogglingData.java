/*
 * Holds three optional strings and writes them to a Parcel as a self-sized object: a header and a
 * size slot, then one tagged entry per non-null string, each size filled in once its bytes are
 * known.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.internal.zzbkv;

public class TogglingData extends zzbkv implements ReflectedParcelable {
    public static final Parcelable.Creator<TogglingData> CREATOR;
    /**
     * Written as field 2, b as field 3 and a as field 4; a null value writes no entry at all.
     */
    private String c;
    private String b;
    public String a;

    static {
        CREATOR = new TogglingDataCreator();
    }

    TogglingData(String primaryText, String subtitle, String accountName) {
        this.c = primaryText;
        this.b = subtitle;
        this.a = accountName;
    }

    private TogglingData() {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Object header; its length is patched in once all fields are written.
        out.writeInt(-45243);
        out.writeInt(0);
        int headerPos = out.dataPosition();
        String primaryText = this.c;
        if (primaryText != null) {
            // The tag keeps 2 in its low 16 bits and all ones above, which marks that the entry's
            // length sits in the next int.
            out.writeInt(-65534);
            out.writeInt(0);
            int valuePos = out.dataPosition();
            out.writeString(primaryText);
            int endPos = out.dataPosition();
            // Steps back over the zero placeholder and stores the byte count; e.g. valuePos 40 and
            // endPos 56 store 16 at 36, then the cursor returns to 56.
            out.setDataPosition(valuePos - 4);
            out.writeInt(endPos - valuePos);
            out.setDataPosition(endPos);
        }
        primaryText = this.b;
        if (primaryText != null) {
            out.writeInt(-65533);
            out.writeInt(0);
            int valuePos = out.dataPosition();
            out.writeString(primaryText);
            int endPos = out.dataPosition();
            out.setDataPosition(valuePos - 4);
            out.writeInt(endPos - valuePos);
            out.setDataPosition(endPos);
        }
        primaryText = this.a;
        if (primaryText != null) {
            out.writeInt(-65532);
            out.writeInt(0);
            int valuePos = out.dataPosition();
            out.writeString(primaryText);
            int endPos = out.dataPosition();
            out.setDataPosition(valuePos - 4);
            out.writeInt(endPos - valuePos);
            out.setDataPosition(endPos);
        }
        int endPosition = out.dataPosition();
        out.setDataPosition(headerPos - 4);
        // The object size counts only the bytes after its slot, so with all three strings null it
        // is 0.
        out.writeInt(endPosition - headerPos);
        out.setDataPosition(endPosition);
    }
}
