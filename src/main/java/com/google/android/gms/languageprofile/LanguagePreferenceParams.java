/*
 * Carries one float and two ints as an immutable parcelable, written as a length-prefixed record
 * with field ids 1 to 3 that f_2 decodes. a() returns an a_2 whose fields hold the same defaults
 * that f_2 uses for absent fields (-1.0, 1, 2).
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;

public final class LanguagePreferenceParams extends zzbkv {
    public static final Parcelable.Creator<LanguagePreferenceParams> CREATOR = new f_2();
    private final float a;
    private final int b;
    private final int c;

    public LanguagePreferenceParams(float minFluency, int maxLanguages, int maxPreferences) {
        this.a = minFluency;
        this.b = maxLanguages;
        this.c = maxPreferences;
    }

    public static a_2 a() {
        return new a_2();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a length placeholder that is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        float fluency = this.a;
        // field id in the low 16 bits, payload size (4 bytes) in the high 16 bits
        parcel.writeInt(262145);
        parcel.writeFloat(fluency);
        int value = this.b;
        parcel.writeInt(262146);
        parcel.writeInt(value);
        value = this.c;
        parcel.writeInt(262147);
        parcel.writeInt(value);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            result = true;
        } else if(!(other instanceof LanguagePreferenceParams)) {
            result = false;
        } else {
            LanguagePreferenceParams params = (LanguagePreferenceParams)other;
            // Only a and b take part here and in hashCode, so two params that differ only in c
            // compare equal and hash alike; Float.equals treats NaN as equal to NaN.
            if(!Float.valueOf(this.a).equals(params.a) || this.b != params.b) {
                result = false;
            }
        }

        return result;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.a), Integer.valueOf(this.b)});
    }
}
