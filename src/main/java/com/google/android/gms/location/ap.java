/*
 * Rebuilds a NetworkLocationStatus from a Parcel: two ints from fields 1 and 2 and two longs from
 * fields 3 and 4, passed to the constructor in id order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ap
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new NetworkLocationStatus[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    // An absent long defaults to -1 and an absent int to 1, so the result cannot tell a missing
    // field from one written with that same value.
    long secondTimestamp = -1L;
    int end = de.a(parcel);
    long firstTimestamp = -1L;
    int secondStatus = 1;
    int firstStatus = 1;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        de.a(parcel, header, 4);
        firstStatus = parcel.readInt();
        break;
      case 2:
        de.a(parcel, header, 4);
        secondStatus = parcel.readInt();
        break;
      case 3:
        de.a(parcel, header, 8);
        firstTimestamp = parcel.readLong();
        break;
      case 4:
        de.a(parcel, header, 8);
        secondTimestamp = parcel.readLong();
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new NetworkLocationStatus(firstStatus, secondStatus, firstTimestamp, secondTimestamp);
  }
}
