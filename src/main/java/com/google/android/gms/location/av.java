/*
 * Rebuilds a DeviceOrientation from a Parcel. Field 1 holds a float array decoded inline, fields 2
 * and 3 hold two ints, fields 4 and 5 two floats, field 6 a long and field 7 a byte.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class av
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new DeviceOrientation[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    float secondAngle = 0.0F;
    int end = de.a(parcel);
    long time = 0L;
    float firstAngle = 0.0F;
    int secondLevel = 0;
    int firstLevel = 0;
    // Absent fields give a null array and zeros everywhere else.
    float[] values = null;
    byte mask = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        // the field size sits in the header's upper half, unless that half is 0xffff and the size follows as an int
        int size;
        if ((header & ~0xffff) != -65536)
          size = header >>> 16;
        else
          size = parcel.readInt();
        int start = parcel.dataPosition();
        if (size != 0) {
          values = parcel.createFloatArray();
          // Moving to start plus size puts the reader at the end of the field, whatever
          // createFloatArray consumed, so the next header is read from the right place.
          parcel.setDataPosition(size + start);
        } else
        {
          values = null;
        }
        break;
      case 2:
        de.a(parcel, header, 4);
        firstLevel = parcel.readInt();
        break;
      case 3:
        de.a(parcel, header, 4);
        secondLevel = parcel.readInt();
        break;
      case 4:
        de.a(parcel, header, 4);
        firstAngle = parcel.readFloat();
        break;
      case 5:
        de.a(parcel, header, 4);
        secondAngle = parcel.readFloat();
        break;
      case 6:
        de.a(parcel, header, 8);
        time = parcel.readLong();
        break;
      case 7:
        de.a(parcel, header, 4);
        // Field 7 is stored as a full int and narrowed to a byte, so only its low 8 bits survive.
        // For example, 300 becomes 44.
        mask = (byte)parcel.readInt();
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new DeviceOrientation(values, firstLevel, secondLevel, firstAngle, secondAngle, time, mask);
  }
}
