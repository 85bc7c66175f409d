/*
 * Rebuilds a DocumentContents from id-tagged Parcel fields: 1 is a typed DocumentSection array, 2
 * a string, 3 a boolean stored as an int and 4 a nested Account. Each pass reads one header and
 * routes on its low 16 bits, and unknown ids are skipped by their size. Absent fields leave null
 * or false.
 */
package com.google.android.gms.appdatasearch;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class k_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new DocumentContents[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Account account = null;
        boolean flag = false;
        int end = de.a(parcel);
        String documentId = null;
        DocumentSection[] sections = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1: {
                    Parcelable.Creator<DocumentSection> creator = DocumentSection.CREATOR;
                    // a high half of 0xFFFF means the size follows as a separate int
                    int size;
                    // Example: a header whose high half is 0xFFFF masks to -65536, so the array's
                    // byte size is the next int; otherwise the high half itself is the size.
                    if ((header & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    Object[] array;
                    if (size != 0) {
                        // Each element is built by DocumentSection.CREATOR, and the jump to start
                        // + size then puts the position on the next header.
                        array = parcel.createTypedArray(creator);
                        parcel.setDataPosition(size + start);
                    } else {
                        array = null;
                    }
                    sections = (DocumentSection[]) array;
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
                        documentId = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        documentId = null;
                    }
                    break;
                }
                case 3:
                    de.a(parcel, header, 4);
                    // Any nonzero int counts as true.
                    flag = parcel.readInt() != 0;
                    break;
                case 4:
                    account = de.a(parcel, header, Account.CREATOR);
                    break;
                default:
                    // skip unknown fields
                    parcel.setDataPosition(((header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, end);
        // Constructor order is sections, document id, flag, account, matching ids 1 to 4.
        return new DocumentContents(sections, documentId, flag, account);
    }
}
