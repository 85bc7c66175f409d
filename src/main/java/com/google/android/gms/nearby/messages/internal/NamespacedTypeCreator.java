/*
 * Rebuilds a NamespacedType by reading field headers until the position given by de.a(parcel).
 * Headers it does not recognise go to de.a(parcel, header). Fields absent from the parcel leave
 * the version at 0 and the strings null.
 */
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

/** Reads back the namespace (field 1), type (field 2) and version (field 1000) that NamespacedType writes. */
public final class NamespacedTypeCreator implements Parcelable.Creator<NamespacedType> {
    @Override
    public NamespacedType createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        int version = 0;
        String namespace = null;
        String type = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as an unsigned id. For example, a header of 4
            // << 16 | 1000, which is 263144, matches case 1000 whatever the upper half holds.
            switch ((char) header) {
                case 1:
                    namespace = de.e(parcel, header);
                    break;
                case 2:
                    type = de.e(parcel, header);
                    break;
                case 1000:
                    de.a(parcel, header, 4);
                    // The version is read as a plain int.
                    version = parcel.readInt();
                    break;
                default:
                    de.a(parcel, header);
            }
        }
        de.n(parcel, end);
        // The constructor takes the version first, although field 1000 is written last.
        return new NamespacedType(version, namespace, type);
    }

    @Override
    public NamespacedType[] newArray(int size) {
        return new NamespacedType[size];
    }
}
