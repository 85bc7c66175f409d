/*
 * Rebuilds a zzax from a parcel: field 2 is a string and field 3 a list of zzhp read through
 * zzhp.CREATOR.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class NodeListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        String stringValue = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast uses the low 16 bits of the header as the field id; unlisted ids go to
            // de.a in the default branch.
            switch ((char)header) {
                default: {
                    de.a(parcel, header);
                    continue;
                }
                case 2: {
                    stringValue = de.e(parcel, header);
                    continue;
                }
                case 3: {
                    // An absent field 3 leaves the list null rather than empty.
                    list = de.c(parcel, header, zzhp.CREATOR);
                    continue;
                }
            }
        }
        de.n(parcel, end);
        return new zzax(stringValue, list);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzax[size];
    }
}
