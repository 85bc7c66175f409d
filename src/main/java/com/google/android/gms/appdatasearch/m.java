/*
 * Rebuilds a DocumentSection: id 1 is text, 3 a nested RegisterSectionInfo, 4 an int and 5 a byte
 * array. Id 2 has no case and, like any other unknown id, is skipped by its size. Absent fields
 * give null, and number stays -1.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class m implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new DocumentSection[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] content = null;
        int number = -1;
        int end = de.a(parcel);
        RegisterSectionInfo sectionInfo = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1: {
                    // a high half of 0xFFFF means the size follows as a separate int
                    int size;
                    // Example: a high half of 0xFFFF masks to -65536, so the size is the next int;
                    // any other high half is the size itself.
                    if ((header & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        text = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        text = null;
                    }
                    break;
                }
                case 3:
                    // RegisterSectionInfo.CREATOR, passed here, is the h_2 reader.
                    sectionInfo = de.a(parcel, header, RegisterSectionInfo.CREATOR);
                    break;
                case 4:
                    de.a(parcel, header, 4);
                    number = parcel.readInt();
                    break;
                case 5: {
                    int size;
                    if ((header & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        // createByteArray reads the bytes, and the jump to start + size then
                        // realigns the position to the next header.
                        content = parcel.createByteArray();
                        parcel.setDataPosition(size + start);
                    } else {
                        content = null;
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
        // Constructor order is text, sectionInfo, number, content.
        return new DocumentSection(text, sectionInfo, number, content);
    }
}
