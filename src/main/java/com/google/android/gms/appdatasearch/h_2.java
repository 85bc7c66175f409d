/*
 * Rebuilds a RegisterSectionInfo from the encoding written by its writeToParcel. Each loop pass
 * reads one header, switches on its low 16 bits to pick the field, and leaves the position at the
 * next header; ids without a case are skipped by their size. The locals start at the values used
 * when a field is absent and go to the constructor in its parameter order.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class h_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new RegisterSectionInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        zzah flagInfo = null;
        int end = de.a(parcel);
        String name = null;
        String label = null;
        boolean indexed = false;
        // maxValues defaults to 1, not 0, when field 4 is absent.
        int maxValues = 1;
        boolean global = false;
        String key = null;
        Feature[] features = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1: {
                    // a high half of 0xFFFF means the size follows as a separate int
                    int size;
                    // Example: header -65535 keeps 0xFFFF0000 after masking, which equals -65536,
                    // so the size is the next int; header 262147 masks to 0x00040000, so its size
                    // is 262147 >>> 16 = 4.
                    if ((~0xffff & header) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        name = parcel.readString();
                        // Jumping to start + size lands on the next header however many bytes
                        // readString consumed, keeping the loop aligned.
                        parcel.setDataPosition(size + start);
                    } else {
                        // A zero size means an empty payload, which is read as null just like an
                        // absent field.
                        name = null;
                    }
                    break;
                }
                case 2: {
                    int size;
                    if ((~0xffff & header) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        label = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        label = null;
                    }
                    break;
                }
                case 3:
                    de.a(parcel, header, 4);
                    indexed = parcel.readInt() != 0;
                    break;
                case 4:
                    de.a(parcel, header, 4);
                    maxValues = parcel.readInt();
                    break;
                case 5:
                    de.a(parcel, header, 4);
                    global = parcel.readInt() != 0;
                    break;
                case 6: {
                    int size;
                    if ((~0xffff & header) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        key = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        key = null;
                    }
                    break;
                }
                case 7: {
                    Parcelable.Creator<Feature> creator = Feature.CREATOR;
                    int size;
                    if ((~0xffff & header) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    Object[] array;
                    if (size != 0) {
                        // Elements are built through Feature.CREATOR, and the jump afterwards
                        // realigns the position to the end of the field.
                        array = parcel.createTypedArray(creator);
                        parcel.setDataPosition(size + start);
                    } else {
                        array = null;
                    }
                    features = (Feature[]) array;
                    break;
                }
                // Ids 8 to 10 have no case here, so they fall through to the default skip.
                case 11: {
                    int size;
                    if ((~0xffff & header) == -65536) {
                        size = parcel.readInt();
                    } else {
                        size = header >>> 16;
                    }
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        tag = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        tag = null;
                    }
                    break;
                }
                case 12:
                    flagInfo = de.a(parcel, header, zzah.CREATOR);
                    break;
                default:
                    // skip unknown fields
                    parcel.setDataPosition(((~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16)
                            + parcel.dataPosition());
                    break;
            }
        }
        de.n(parcel, end);
        return new RegisterSectionInfo(name, label, indexed, maxValues, global, key, features, tag, flagInfo);
    }
}
