/*
 * Rebuilds a UsageInfo from the fields written by UsageInfo.writeToParcel, matching each header's
 * low 16 bits against ids 1 to 8 and skipping any other id by its size. The locals hold the values
 * used when a field is absent and are passed to the constructor in its order, so a field the
 * sender left out keeps its default here.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class j_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new UsageInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = de.a(parcel);
        DocumentId documentId = null;
        long timestamp = 0;
        int usageType = 0;
        String packageName = null;
        DocumentContents contents = null;
        boolean foreground = false;
        // extra defaults to -1, not 0, when field 7 is absent.
        int extra = -1;
        int status = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    // Fields 1 and 5 are nested objects; the header and that type's CREATOR go to
                    // de.a.
                    documentId = de.a(parcel, header, DocumentId.CREATOR);
                    break;
                case 2:
                    // Field 2 carries the 8-byte timestamp, matching the 524290 header that
                    // UsageInfo writes.
                    de.a(parcel, header, 8);
                    timestamp = parcel.readLong();
                    break;
                case 3:
                    de.a(parcel, header, 4);
                    usageType = parcel.readInt();
                    break;
                case 4: {
                    // a high half of 0xFFFF means the size follows as a separate int
                    int size;
                    // Example: packageName written under header -65532 masks to -65536, so its
                    // size comes from the next int, and the low half 4 selects this case.
                    if ((~0xffff & header) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        packageName = parcel.readString();
                        // Jumping to start + size realigns to the next header whatever readString
                        // consumed; a size of 0 yields null, the same as an absent field.
                        parcel.setDataPosition(size + start);
                    } else {
                        packageName = null;
                    }
                    break;
                }
                case 5:
                    contents = de.a(parcel, header, DocumentContents.CREATOR);
                    break;
                case 6:
                    de.a(parcel, header, 4);
                    foreground = parcel.readInt() != 0;
                    break;
                case 7:
                    de.a(parcel, header, 4);
                    extra = parcel.readInt();
                    break;
                case 8:
                    de.a(parcel, header, 4);
                    status = parcel.readInt();
                    break;
                default:
                    // skip unknown fields
                    parcel.setDataPosition(((~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, end);
        return new UsageInfo(documentId, timestamp, usageType, packageName, contents, foreground, extra, status);
    }
}
