/*
 * Decodes the record that LanguagePreferenceParams.writeToParcel writes: one float under id 1 and
 * ints under ids 2 and 3, read up to the end offset from de.a.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class f_2 implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new LanguagePreferenceParams[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        // Starting values match a_2's defaults, so a record missing a field still yields -1.0, 1
        // or 2 for it; repeated ids keep the last value.
        float minFluency = -1.0F;
        int end = de.a(parcel);
        int maxLanguages = 1;
        int maxPreferences = 2;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is in the low 16 bits of the header
            switch((char)header) {
                case 1:
                    de.a(parcel, header, 4);
                    minFluency = parcel.readFloat();
                    break;
                case 2:
                    de.a(parcel, header, 4);
                    maxLanguages = parcel.readInt();
                    break;
                case 3:
                    de.a(parcel, header, 4);
                    maxPreferences = parcel.readInt();
                    break;
                default:
                    de.a(parcel, header);
            }
        }

        de.n(parcel, end);
        // For example, a record with only field 2, set to 5, gives (-1.0, 5, 2).
        return new LanguagePreferenceParams(minFluency, maxLanguages, maxPreferences);
    }
}
