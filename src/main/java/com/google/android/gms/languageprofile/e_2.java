/*
 * Decoder paired with LanguagePreference.writeToParcel: it walks the numbered fields up to the end
 * offset from de.a and builds a LanguagePreference from what it found.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class e_2 implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new LanguagePreference[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        float confidence = 0.0F;
        int end = de.a(parcel);
        String localeString = null;
        float proficiency = 0.0F;

        // Ids may arrive in any order; when one repeats, its last value wins. Ids never seen leave
        // proficiency and confidence at 0.0 and localeString at null.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is in the low 16 bits of the header
            switch((char)header) {
                case 1:
                    localeString = de.e(parcel, header);
                    break;
                case 2:
                    de.a(parcel, header, 4);
                    proficiency = parcel.readFloat();
                    break;
                case 3:
                    de.a(parcel, header, 4);
                    confidence = parcel.readFloat();
                    break;
                default:
                    de.a(parcel, header);
            }
        }

        de.n(parcel, end);
        // For example, a record holding only field 1 yields 0.0 for both floats.
        return new LanguagePreference(localeString, proficiency, confidence);
    }
}
