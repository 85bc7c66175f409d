/*
 * Rebuilds a DexValue from a Parcel. It reads an object header that yields the end position, then
 * reads field headers up to that position and dispatches on each field id. Ids 1 to 8 supply the
 * constructor arguments in that order, and any other id is skipped. A field missing from the
 * parcel leaves the int and long at 0 and the boxed values and strings null.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class DexCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Typed array required by the Parcelable.Creator contract.
        return new DexValue[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intField = 0;
        Float floatValue = null;
        long longValue = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        Long boxedLong = null;
        String secondString = null;
        String thirdString = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; for example a
            // header of 0x00040001 selects case 1.
            switch ((char) readInt) {
                case 1:
                    ParcelReader.checkFieldSize(parcel, readInt, 4);
                    intField = parcel.readInt();
                    break;
                case 2:
                    firstString = ParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    ParcelReader.checkFieldSize(parcel, readInt, 8);
                    longValue = parcel.readLong();
                    break;
                case 4:
                    boxedLong = ParcelReader.readLongObject(parcel, readInt);
                    break;
                case 5:
                    floatValue = ParcelReader.readFloatObject(parcel, readInt);
                    break;
                case 6:
                    secondString = ParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    thirdString = ParcelReader.createString(parcel, readInt);
                    break;
                case 8: {
                    // The field size sits in the upper 16 bits of the header, or follows as an int when those bits are all set
                    int size;
                    if ((~0xffff & readInt) != -65536) {
                        size = readInt >>> 16;
                    } else {
                        size = parcel.readInt();
                    }
                    // A size of 0 encodes an absent Double, leaving doubleValue null.
                    if (size == 0) {
                        doubleValue = null;
                        break;
                    } else {
                        ParcelReader.checkSize(parcel, size, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                        break;
                    }
                }
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called after the loop with the end position taken from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new DexValue(intField, firstString, longValue, boxedLong, floatValue, secondString, thirdString, doubleValue);
    }
}
