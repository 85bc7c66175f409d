/*
 * Rebuilds a LocationRequest from a Parcel. Each field starts with an int header, and the char
 * cast keeps its low 16 bits, which pick one of eight slots. The value is read right after the
 * header. Fields the parcel lacks keep the defaults set before the loop, so only the field ids
 * matter, not their order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ai
  implements Parcelable.Creator
{
  /**
   * Gives Parcelable array reading a LocationRequest array of the requested length.
   */
  public final Object[] newArray(int size) {
    return new LocationRequest[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    boolean explicitFastestInterval = false;
    int end = de.a(parcel);
    int priority = 102;
    long interval = 3600000L;
    long fastestInterval = 600000L;
    // Long.MAX_VALUE here and Integer.MAX_VALUE below are the results when the parcel has no field
    // 5 or no field 6.
    long expiration = 9223372036854775807L;
    int numUpdates = 2147483647;
    float smallestDisplacement = 0.0F;
    long maxWaitTime = 0L;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        de.a(parcel, header, 4);
        priority = parcel.readInt();
        break;
      case 2:
        de.a(parcel, header, 8);
        interval = parcel.readLong();
        break;
      case 3:
        de.a(parcel, header, 8);
        fastestInterval = parcel.readLong();
        break;
      case 4:
        de.a(parcel, header, 4);
        explicitFastestInterval = parcel.readInt() != 0;
        break;
      case 5:
        de.a(parcel, header, 8);
        expiration = parcel.readLong();
        break;
      case 6:
        de.a(parcel, header, 4);
        numUpdates = parcel.readInt();
        break;
      case 7:
        de.a(parcel, header, 4);
        smallestDisplacement = parcel.readFloat();
        break;
      case 8:
        de.a(parcel, header, 8);
        maxWaitTime = parcel.readLong();
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new LocationRequest(priority, interval, fastestInterval, explicitFastestInterval, expiration, numUpdates, smallestDisplacement, maxWaitTime);
  }
}
