/*
 * Rebuilds a ContextData from a parcel: de.a gives the end position, then each field header is
 * read, field 2 supplies the byte array and every other field is skipped by its size. de.n is
 * called with that end before the result is built.
 */
package com.google.android.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ContextDataCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new ContextData[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = de.a(parcel);
    byte[] rawBytes = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 2: {
          // The field size is in the header's upper half, or in the next int when that half is 0xffff.
          int size;
          // E.g. header 0x00100002 means field 2 with size 16 and no extra int.
          if ((header & ~0xffff) == -65536) {
            size = parcel.readInt();
          } else {
            size = header >>> 16;
          }
          int dataPosition = parcel.dataPosition();
          if (size != 0) {
            rawBytes = parcel.createByteArray();
            parcel.setDataPosition(size + dataPosition);
          } else {
            rawBytes = null;
          }
          break;
        }
        default:
          parcel.setDataPosition(((header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16)
                  + parcel.dataPosition());
          break;
      }
    }
    de.n(parcel, end);
    // If no non-empty field 2 was read, rawBytes is null and the constructor throws
    // NullPointerException.
    return new ContextData(rawBytes);
  }
}
