/*
 * Rebuilds a zzaxc from a Parcel. Field 2 holds a typed list of zzaxd elements, each built by
 * zzaxd.CREATOR, and any other id is skipped by its length.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TypedListRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int readObjectSize = de.a(source);
        ArrayList list = null;
        // The loop reads until the position reaches the end value returned by de.a.
        while (source.dataPosition() < readObjectSize) {
            int readInt = source.readInt();
            // The char cast keeps the low 16 bits as the field id.
            switch ((char) readInt) {
                case 2: {
                    Parcelable.Creator<zzaxd> creator = zzaxd.CREATOR;
                    // the field length is in the header's high half, or in the next int when that half is 0xffff
                    int size;
                    if ((readInt & ~0xffff) == -65536) {
                        size = source.readInt();
                    } else {
                        size = readInt >>> 16;
                    }
                    // For example, header 0x00400002 gives field 2 with 64 bytes, so reading ends
                    // with the position set to start plus 64.
                    int start = source.dataPosition();
                    if (size != 0) {
                        list = source.createTypedArrayList(creator);
                        // Resetting to the field's end keeps the next header aligned, whatever
                        // createTypedArrayList consumed.
                        source.setDataPosition(size + start);
                        break;
                    }
                    // A zero-length field leaves the list null rather than empty.
                    list = null;
                    break;
                }
                default:
                    // Unknown ids are skipped by the high-half length, or by the next int when
                    // that half is 0xffff.
                    source.setDataPosition(((readInt & ~0xffff) == -65536 ? source.readInt() : readInt >>> 16)
                            + source.dataPosition());
                    break;
            }
        }
        de.n(source, readObjectSize);
        // list is null when field 2 is absent or has zero length.
        return new zzaxc(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaxc[size];
    }
}
