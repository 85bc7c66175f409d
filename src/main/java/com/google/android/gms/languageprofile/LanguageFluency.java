/*
 * Stores a locale and two floats, immutable once built, and writes them to a Parcel as a
 * length-prefixed record with field ids 1 to 3. d_2 reads that record back through the
 * package-private String constructor. Equality and hashing use all three fields.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.gt;
import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;
import java.util.Locale;

public final class LanguageFluency extends zzbkv {
    public static final Parcelable.Creator<LanguageFluency> CREATOR = new d_2();
    private final Locale a;
    private final float b;
    private final float c;

    /**
     * If gt.a yields null, an empty-language Locale is stored instead, so a is never null for
     * objects built here.
     */
    LanguageFluency(String localeString, float proficiency, float confidence) {
        this(gt.a(localeString) == null?new Locale(""):gt.a(localeString), proficiency, confidence);
    }

    private LanguageFluency(Locale locale, float proficiency, float confidence) {
        this.a = locale;
        this.b = proficiency;
        this.c = confidence;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            result = true;
        } else if(!(other instanceof LanguageFluency)) {
            result = false;
        } else {
            LanguageFluency fluency = (LanguageFluency)other;
            // Float.equals compares bit patterns, so two NaN values match while 0.0 and -0.0 do
            // not.
            if((this.a != fluency.a && (this.a == null || !this.a.equals(fluency.a)) || !Float.valueOf(this.b).equals(fluency.b)) || !Float.valueOf(this.c).equals(fluency.c)) {
                result = false;
            }
        }

        return result;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.a, Float.valueOf(this.b), Float.valueOf(this.c)});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a length placeholder that is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        String localeString = gt.a(this.a);
        dg.a(parcel, 1, localeString == null?"":localeString);
        float value = this.b;
        // field id in the low 16 bits, payload size (4 bytes) in the high 16 bits
        parcel.writeInt(262146);
        parcel.writeFloat(value);
        value = this.c;
        parcel.writeInt(262147);
        parcel.writeFloat(value);
        int end = parcel.dataPosition();
        // Stepping back four bytes from start reaches the placeholder, which receives end - start,
        // the byte count written after it; the position then returns to end so later writes follow
        // this record.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
