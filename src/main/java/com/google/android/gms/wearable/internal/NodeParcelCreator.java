/*
 * Rebuilds a zzhp from a parcel: fields 2 and 3 are strings, 4 an int and 5 a boolean, and absent
 * fields keep null, 0 or false. The loop reads headers until the end position and sends unlisted
 * field ids to the default branch.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class NodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = de.a(parcel);
        String stringValue = null;
        String secondStringValue = null;
        int intValue = 0;
        boolean booleanValue = false;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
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
                    secondStringValue = de.e(parcel, header);
                    continue;
                }
                case 4: {
                    // The 4 here matches the four bytes the following readInt consumes.
                    de.a(parcel, header, 4);
                    intValue = parcel.readInt();
                    continue;
                }
                case 5: {
                    de.a(parcel, header, 4);
                    // Any nonzero int reads as true, so 2 and -1 both give true.
                    booleanValue = (parcel.readInt() != 0);
                    continue;
                }
            }
        }
        de.n(parcel, end);
        return new zzhp(stringValue, secondStringValue, intValue, booleanValue);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzhp[size];
    }
}
