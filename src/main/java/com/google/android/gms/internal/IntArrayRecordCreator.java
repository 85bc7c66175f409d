/*
 * Rebuilds a zzayq holding one int array, read from field id 2. Any other id is skipped by its
 * length.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntArrayRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzayq[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectSize = de.a(parcel);
        int[] iArr = null;
        while (parcel.dataPosition() < objectSize) {
            int readInt = parcel.readInt();
            // The low 16 bits select the field, and the high 16 bits give its length unless they
            // are 0xffff.
            switch ((char) readInt) {
                case 2: {
                    // the field length is in the header's high half, or in the next int when that half is 0xffff
                    int size;
                    if ((readInt & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = readInt >>> 16;
                    }
                    // For example, header 0x00100002 gives field 2 with 16 bytes starting here, so
                    // the position ends at start plus 16.
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        iArr = parcel.createIntArray();
                        // Resetting to the field's end keeps the next header aligned, whatever
                        // createIntArray consumed.
                        parcel.setDataPosition(size + start);
                        break;
                    }
                    // A zero-length field yields null.
                    iArr = null;
                    break;
                }
                default:
                    parcel.setDataPosition(((readInt & ~0xffff) == -65536 ? parcel.readInt() : readInt >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, objectSize);
        // iArr stays null when field 2 is absent.
        return new zzayq(iArr);
    }
}
