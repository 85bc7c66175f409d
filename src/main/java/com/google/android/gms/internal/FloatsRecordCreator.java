/*
 * Rebuilds a zzayt from a Parcel. Ids 2, 3 and 4 hold floats, id 5 an int and id 6 an int array,
 * and other ids are skipped by their length. Unread values stay 0 or null.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatsRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzayt[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectSize = de.a(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        int i = 0;
        int[] iArr = null;
        while (parcel.dataPosition() < objectSize) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id.
            switch ((char) readInt) {
                case 2:
                    de.a(parcel, readInt, 4);
                    f3 = parcel.readFloat();
                    break;
                case 3:
                    de.a(parcel, readInt, 4);
                    f2 = parcel.readFloat();
                    break;
                case 4:
                    de.a(parcel, readInt, 4);
                    f = parcel.readFloat();
                    break;
                case 5:
                    de.a(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                case 6: {
                    // the field length is in the header's high half, or in the next int when that half is 0xffff
                    int size;
                    if ((readInt & ~0xffff) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = readInt >>> 16;
                    }
                    int start = parcel.dataPosition();
                    // A non-zero length means an int array is present. After reading it, the
                    // position jumps to start plus size so the next header lines up.
                    if (size != 0) {
                        iArr = parcel.createIntArray();
                        parcel.setDataPosition(size + start);
                        break;
                    }
                    // A zero length yields a null array.
                    iArr = null;
                    break;
                }
                default:
                    // Unknown ids are skipped using the same length rule as field 6.
                    parcel.setDataPosition(((readInt & ~0xffff) == -65536 ? parcel.readInt() : readInt >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, objectSize);
        // The arguments follow field-id order: f3 from field 2 first, then f2 from field 3, f from
        // field 4, the int and the array.
        return new zzayt(f3, f2, f, i, iArr);
    }
}
