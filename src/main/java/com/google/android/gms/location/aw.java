/*
 * Rebuilds a DeviceOrientationRequest from a Parcel: a boolean from field 1, a long from field 2,
 * a float from field 3, a long from field 4 and an int from field 5.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class aw
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new DeviceOrientationRequest[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = de.a(parcel);
    // The defaults are not all zero: the flag starts true, field 2 at 50, field 4 at
    // Long.MAX_VALUE and field 5 at Integer.MAX_VALUE. An empty parcel therefore does not yield
    // zeros.
    long samplingPeriod = 50L;
    float threshold = 0.0F;
    long expiration = 9223372036854775807L;
    int maxUpdates = 2147483647;
    boolean enabled = true;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        de.a(parcel, header, 4);
        int flag = parcel.readInt();
        if (flag != 0)
          enabled = true;
        else
          enabled = false;
        break;
      case 2:
        de.a(parcel, header, 8);
        samplingPeriod = parcel.readLong();
        break;
      case 3:
        de.a(parcel, header, 4);
        threshold = parcel.readFloat();
        break;
      case 4:
        de.a(parcel, header, 8);
        expiration = parcel.readLong();
        break;
      case 5:
        de.a(parcel, header, 4);
        maxUpdates = parcel.readInt();
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new DeviceOrientationRequest(enabled, samplingPeriod, threshold, expiration, maxUpdates);
  }
}
