/*
 * Rebuilds a WifiScan from a Parcel: a long from field 1, a long array from field 2 that is
 * decoded inline here, and an int array from field 3.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ar
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new WifiScan[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    long[] longValues = WifiScan.a;
    long time = 0L;
    int end = de.a(parcel);
    int[] intValues = WifiScan.b;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        de.a(parcel, header, 8);
        time = parcel.readLong();
        break;
      case 2:
        // the field size sits in the header's upper half, unless that half is 0xffff and the size follows as an int
        int size;
        if ((header & ~0xffff) != -65536)
          size = header >>> 16;
        else
          size = parcel.readInt();
        int start = parcel.dataPosition();
        if (size != 0) {
          longValues = parcel.createLongArray();
          // Moving to start plus size puts the reader at the next header, however many bytes
          // createLongArray consumed.
          parcel.setDataPosition(size + start);
        } else
        {
          // A zero size yields null and replaces the WifiScan.a default rather than keeping it.
          longValues = null;
        }
        break;
      case 3:
        intValues = de.j(parcel, header);
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new WifiScan(time, longValues, intValues);
  }
}
