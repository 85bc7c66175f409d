/*
 * Rebuilds a zzaxd from a Parcel by reading tagged fields until the end position is reached. Each
 * header int carries a field id in its low 16 bits and a byte length in its high 16 bits, or in
 * the next int when the high half is 0xffff. Fields 2 and 3 become strings, field 4 becomes a byte
 * array, and unknown ids are skipped by their length.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlobRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaxd[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectSize = de.a(parcel);
        String str = null;
        String str2 = null;
        byte[] bArr = null;
        // The loop stops once the read position reaches the value returned by de.a, so any field
        // absent from the parcel leaves its local at null.
        while (parcel.dataPosition() < objectSize) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits, the field id; for example header
            // 0x00200002 is field 2 with 32 bytes of data.
            switch ((char) readInt) {
                case 2: {
                    // the field length is in the header's high half, or in the next int when that half is 0xffff
                    int size;
                    if ((readInt & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = readInt >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        str2 = parcel.readString();
                        // Jumping to start plus size lands exactly at the field's end, whatever
                        // readString consumed, so the next header is read in step.
                        parcel.setDataPosition(size + start);
                        break;
                    }
                    // A zero-length field yields null without reading anything.
                    str2 = null;
                    break;
                }
                case 3: {
                    int size;
                    if ((readInt & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = readInt >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        str = parcel.readString();
                        parcel.setDataPosition(size + start);
                        break;
                    }
                    str = null;
                    break;
                }
                case 4: {
                    int size;
                    if ((readInt & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = readInt >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        bArr = parcel.createByteArray();
                        parcel.setDataPosition(size + start);
                        break;
                    }
                    bArr = null;
                    break;
                }
                default:
                    // Unknown ids are skipped by moving the position past the field's length, so
                    // new fields do not break older readers.
                    parcel.setDataPosition(((readInt & ~0xffff) == -65536 ? parcel.readInt() : readInt >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, objectSize);
        // str2 holds field 2 and str holds field 3, so the arguments follow field-id order rather
        // than variable order.
        return new zzaxd(str2, str, bArr);
    }
}
