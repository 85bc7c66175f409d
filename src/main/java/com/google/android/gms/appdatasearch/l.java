/*
 * Rebuilds a DocumentId from three string fields with ids 1, 2 and 3, passed to the constructor as
 * packageName, namespace and documentId. Each is read the same way: the size comes from the header
 * or the following int, then readString runs, then the position jumps to the field's end.
 * Unrecognised ids are skipped, and an absent or zero-size field gives null.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class l implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new DocumentId[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        String packageName = null;
        String namespace = null;
        String documentId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1: {
                    // a high half of 0xFFFF means the size follows as a separate int
                    int size;
                    // Example: header -65535 masks to -65536, so the size is the next int and the
                    // low half 1 picks packageName; a header of 0x00100001 would instead give size
                    // 16 inline.
                    if ((header & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        packageName = parcel.readString();
                        // Setting the position to start + size, rather than relying on where
                        // readString stopped, keeps the next header read aligned.
                        parcel.setDataPosition(size + start);
                    } else {
                        packageName = null;
                    }
                    break;
                }
                case 2: {
                    int size;
                    if ((header & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        namespace = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        namespace = null;
                    }
                    break;
                }
                case 3: {
                    int size;
                    if ((header & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        documentId = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        documentId = null;
                    }
                    break;
                }
                default:
                    // skip unknown fields
                    parcel.setDataPosition(((header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, end);
        // The argument order must match DocumentId's constructor; a swap would still compile,
        // since all three are String.
        return new DocumentId(packageName, namespace, documentId);
    }
}
